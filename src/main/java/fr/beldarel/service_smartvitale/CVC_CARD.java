/*
 * Parses a card certificate hex string with the same TLV rules as CVC_CA. It skips the outer tag
 * and length, then keeps the values of inner tags 42, 5F37 and 5F38 for the getters. Lengths are
 * in bytes, and every offset moves two hex characters per byte. Parse failures are rethrown as a
 * RuntimeException that wraps the cause.
 */
package fr.beldarel.service_smartvitale;

class CVC_CARD {
    //CVC CARD

    private String tag_5F37;
    private String tag_5F38;
    private String tag_42;

    public void tlvparser ( String input )
    {
        // Only tag_5F38 is cleared, so a certificate without that tag reads as "". tag_42 and
        // tag_5F37 keep whatever an earlier parse or setter stored.
        tag_5F38 = "";
        try {
            int indexTag = 0;
            String firstTagByte = input.substring(indexTag, indexTag + 2);

            int flags = Integer.parseInt(firstTagByte, 16);
            // "5F" gives 0x5F & 0x1F = 0x1F, so "5F37" and "5F38" are read as two-byte tags. "42"
            // has low bits 0x02 and stays one byte.
            boolean isLongTag = ((flags) & 0x1F) == 0x1F;

            if (isLongTag)
            {
                indexTag += 2;
                String secondTagPart = input.substring(indexTag, indexTag + 2);
            }
            indexTag += 2;

            int length = Integer.parseInt(input.substring(indexTag, indexTag + 2), 16);
            indexTag += 2;
            // For example, "81C8" has 0x81 - 0x80 = 1 length byte, "C8" = 200 bytes, so 400
            // characters make up the body.
            if (length > 0x7F)
            {
                int numLengthBytes = length - 0x80;
                length = Integer.parseInt(input.substring(indexTag, indexTag + numLengthBytes * 2), 16);
                indexTag += numLengthBytes * 2;
            }

            parser_7F21(input.substring(indexTag, indexTag + length * 2));
        }
        catch (NumberFormatException e)
        {
            throw new RuntimeException("Error parsing number", e);
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new RuntimeException("Error processing field", e);
        }
    }

    private void parser_7F21 ( String data )
    {
        int offset = 0;
        // The loop continues until the body is consumed. An element whose declared length passes
        // the end throws, and the values already stored remain.
        while ( offset < data.length() )
        {
            try
            {
                String TLVTag = data.substring(offset, offset + 2);

                int flags = Integer.parseInt(TLVTag, 16);
                boolean isLongTag = (flags & 0x1F) == 0x1F;
                if (isLongTag) {
                    TLVTag += data.substring(offset + 2, offset + 4);
                    offset += 2;
                }
                offset += 2;

                int length = Integer.parseInt(data.substring(offset, offset + 2), 16);
                offset += 2;

                if (length > 0x7F) {
                    int numLengthBytes = length - 0x80;
                    length = Integer.parseInt(data.substring(offset, offset + numLengthBytes * 2), 16);
                    offset += numLengthBytes * 2;
                }

                String tlvData = data.substring(offset, offset + length * 2);
                offset += length * 2;

                // Exact string match on the uppercase tag text. Unknown tags still advance the
                // offset and are dropped.
                switch (TLVTag) {
                    case "42":
                        tag_42 = tlvData;
                        break;
                    case "5F38":
                        tag_5F38 = tlvData;
                        break;
                    case "5F37":
                        tag_5F37 = tlvData;
                        break;
                }

            }
            catch (NumberFormatException e)
            {
                throw new RuntimeException("Error parsing number", e);
            }
            catch (IndexOutOfBoundsException e)
            {
                throw new RuntimeException("Error processing field", e);
            }
        }
    }

    /**
     * Returns null until a parse finds tag 5F37 or the setter is called.
     */
    public String getTag_5F37() {
        return tag_5F37;
    }

    public void setTag_5F37(String tag_5F37) {
        this.tag_5F37 = tag_5F37;
    }

    public String getTag_5F38() {
        return tag_5F38;
    }

    public void setTag_5F38(String tag_5F38) {
        this.tag_5F38 = tag_5F38;
    }

    public String getTag_42() {
        return tag_42;
    }

    public void setTag_42(String tag_42) {
        this.tag_42 = tag_42;
    }
}
