// Stand-in for the SumUp merchant SDK: a checkout request (total, currency, title, extra info).
package com.sumup.merchant.reader.api;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SumUpPayment {
    /**
     * Only EUR here; the SDK's enum also has GBP, USD and others.
     */
    public enum Currency { EUR }

    final BigDecimal total;
    /**
     * Checkout here uses only total and title, while the SDK also sends currency, transaction id
     * and extra info.
     */
    final Currency currency;
    final String title;
    final String foreignTransactionId;
    final Map<String, String> additionalInfo;

    private SumUpPayment(Builder b) {
        total = b.total;
        currency = b.currency;
        title = b.title;
        foreignTransactionId = b.foreignTransactionId;
        additionalInfo = b.additionalInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BigDecimal total;
        private Currency currency;
        private String title;
        private String foreignTransactionId;
        private final Map<String, String> additionalInfo = new LinkedHashMap<>();

        public Builder total(BigDecimal total) {
            this.total = total;
            return this;
        }

        public Builder currency(Currency currency) {
            this.currency = currency;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder addAdditionalInfo(String key, String value) {
            additionalInfo.put(key, value);
            return this;
        }

        public Builder foreignTransactionId(String id) {
            this.foreignTransactionId = id;
            return this;
        }

        public SumUpPayment build() {
            return new SumUpPayment(this);
        }
    }
}
