/*
 * Holds file locations and sizes read from a card's hexadecimal TLV data, and saves them as JSON
 * in Android SharedPreferences. tlvparser reads the outer tag and length of a hex string and
 * passes the value to parser_E0. parser_E0 walks the nested entries and sends tags A0, 80, 81 and
 * 82 to parsers that fill the fields. parser_A0 also keeps the raw A0 content in tag_A0, so
 * getFrom_A0 can scan it again later. sauv writes the object under a preference file named from
 * num_version, and load reads it back by a caller-given suffix, so the two must match.
 */
package fr.beldarel.service_smartvitale;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Every field is a String of hex characters, two per byte, copied as-is from the parsed input;
 * Gson saves and restores every one of them.
 */
public class EF_INFOTECH {

    /**
     * Raw hex content of the A0 entry, set by parser_A0 and scanned again by getFrom_A0; it is
     * also persisted, so getFrom_A0 still works after load.
     */
    private String tag_A0;
    /**
     * Value of tag 80 inside A0; sauv also uses it as the suffix of the preference file name.
     */
    private String num_version;
    private String date_version;
    private String description_app_MF;
    private String description_app_VITALE;

    //80
    private String chemin_PORTEUR;
    private String longueur_PORTEUR;

    /**
     * Each chemin_ field below holds the 4-byte (8 hex character) path taken from characters 16–24
     * of its entry; the paired longueur_ field holds the bytes that follow it.
     */
    private String chemin_PHOTO;
    private String longueur_PHOTO;

    private String chemin_DATEDEB;
    private String longueur_DATEDEB;

    private String chemin_CVC_CA;
    private String longueur_CVC_CA;

    private String chemin_CVC_CARD;
    private String longueur_CVC_CARD;

    private String chemin_VITALE1;
    private String longueur_VITALE1;

    private String chemin_HEALTH;
    private String longueur_HEALTH;

    private String chemin_ETM_MTM;
    private String longueur_ETM_MTM;

    private String chemin_DATAUSER;
    private String longueur_DATAUSER;

    private String chemin_DATA_PS;
    private String longueur_DATA_PS;

    private String chemin_AUT_ASYM;
    /**
     * One byte (2 hex characters) taken by parser_81 from characters 24–26 of its entry.
     */
    private String se_AUT_ASYM;

    private String chemin_SMI_GIE;
    private String longueur_SMI_GIE;

    private String chemin_SMI_ADE;
    private String longueur_SMI_ADE;

    private String chemin_SMIC_ADE;
    private String longueur_SMIC_ADE;

    private String chemin_PIN_GLOB;
    private String longueur_PIN_GLOB;

    private String chemin_PUK_GLOB;
    private String longueur_PUK_GLOB;

    private String chemin_AUT_SYM;
    private String longueur_AUT_SYM;

    private String chemin_SIG_AMO;
    private String longueur_SIG_AMO;

    private String chemin_SIG_AMC;
    private String longueur_SIG_AMC;

    private String chemin_CRT_AUT_ASYM;
    /**
     * Nine bytes (18 hex characters) taken by parser_82 from characters 24–42 of its entry.
     */
    private String CRT_AUT_ASYM;

    // Function to load the object from SharedPreferences
    public static EF_INFOTECH load(String ID, Context context) {
        // The file suffix is the caller's ID, whereas sauv uses num_version, so a saved object is
        // found only when ID equals the num_version it had when saved.
        SharedPreferences sharedPrefs = context.getSharedPreferences("EF_INFOTECH_VITALE2_" + ID, Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // Key "user" must stay the same as the key written in sauv.
        String json = sharedPrefs.getString("user", null);


        // When nothing is stored, the caller gets a fresh object with every field null, never a
        // null reference.
        EF_INFOTECH eF_INFOTeCH = new EF_INFOTECH();
        if (json != null) {
            // Gson matches JSON keys to field names, so renaming a field loses its stored value on
            // the next load.
            eF_INFOTeCH = gson.fromJson(json, EF_INFOTECH.class);
        }


        return eF_INFOTeCH;
    }

    // Function to save the object to SharedPreferences
    public void sauv(Context context) {
        // A null num_version is concatenated as the text "null", so the object is still saved, but
        // under that suffix.
        SharedPreferences sharedPrefs = context.getSharedPreferences("EF_INFOTECH_VITALE2_" + this.num_version, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(this);
        // apply() queues the write in the background; a load in the same process still sees the
        // new value through the shared preferences instance.
        sharedPrefs.edit().putString("user", json).apply();
    }

    /**
     * Decodes only the first TLV in hexData and ignores anything after its value. The outer tag is
     * not checked; its value always goes to parser_E0. Hex digits must come in byte pairs.
     */
    public void tlvparser(String hexData) {

        // Example of the tag test: first byte A0 gives 0xA0 & 0x1F = 0x00, a one-byte tag; first
        // byte 9F gives 0x1F, so the next byte belongs to the tag too.
        int currentIndex;
        try {
            // Check if it is a 1-byte tag

            if ((Integer.parseInt(hexData.substring(0, 2), 16) & 0x1F) != 0x1F) {
                currentIndex = 2;  // 1-byte tag, length starts after first byte
            } else {
                hexData.substring(2, 4);
                currentIndex = 4;  // 2-byte tag, length starts after second byte

            }

            // currentIndex counts hex characters, so it moves by 2 for each byte.
            int lenbytes = Integer.parseInt(hexData.substring(currentIndex, currentIndex + 2), 16);
            currentIndex += 2;

            int length;
            // Example: length bytes "82 01 2C" give lenbytes 0x82 - 0x80 = 2, so the next 4 hex
            // characters, 012C, are read: length 300 bytes, or 600 hex characters.
            if (lenbytes > 0x7F) {  // Length is encoded in more bytes
                lenbytes -= 0x80;
                length = Integer.parseInt(hexData.substring(currentIndex, currentIndex + lenbytes * 2), 16);
                currentIndex += lenbytes * 2;
            } else {
                length = lenbytes;
            }

            // Parse the value based on the length
            String value = hexData.substring(currentIndex, currentIndex + length * 2);
            // A hexData shorter than the declared value raises IndexOutOfBoundsException, which is
            // rethrown below.
            parser_E0(value);

        } catch (NumberFormatException e) {
            // RuntimeExceptions already thrown by the nested parsers match neither catch clause
            // and pass through unchanged.
            throw new RuntimeException("Error parsing number", e);
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("Error processing field", e);
        }
    }




    // Parses the content of the E0 template as a sequence of TLV entries
    private void parser_E0(String input) {
        // start is an index in hex characters. The loop ends only at the exact end of input, so an
        // entry whose length runs past the end throws instead of being cut short.
        int start = 0;

        while (start < input.length()) {
            try {
                // Parse tag (1 or 2 bytes)
                String tag = input.substring(start, start + 2);  // 1-byte tag (default)
                start += 2;
                // Same tag rule as tlvparser: the low five bits all set mean a second tag byte
                // follows, and it is added to the tag text.
                if ((Integer.parseInt(tag, 16) & 0x1F) == 0x1F) {  // Multi-byte tag
                    tag += input.substring(start, start + 2);
                    start += 2;
                }

                // Parse length (1 or multiple bytes)
                int lenbytes = Integer.parseInt(input.substring(start, start + 2), 16);
                start += 2;

                int length;
                if (lenbytes > 0x7F) {  // Length is encoded in multiple bytes
                    lenbytes -= 0x80;
                    length = Integer.parseInt(input.substring(start, start + lenbytes * 2), 16);
                    start += lenbytes * 2;
                } else {
                    length = lenbytes;  // Length is encoded in 1 byte
                }

                // Parse the value
                String value = input.substring(start, start + length * 2);
                // Moving past the value before the dispatch lets each entry be handled on its own,
                // so the sub-parsers never touch start.
                start += length * 2;

                // Dispatch to individual parsing functions based on the tag
                switch (tag) {
                    // Tags are compared as text, so lowercase hex would parse through
                    // Integer.parseInt but match no case and be skipped.
                    case "A0":
                        parser_A0(value);
                        break;
                    case "80":
                        parser_80(value);
                        break;
                    case "81":
                        parser_81(value);
                        break;
                    case "82":
                        parser_82(value);
                        break;
                    default:
                        // Unknown tags are skipped
                        break;
                }

            } catch (NumberFormatException e) {
                throw new RuntimeException("Error parsing number", e);
            } catch (IndexOutOfBoundsException e) {
                throw new RuntimeException("Error processing field", e);
            }
        }
    }


    // Parses the A0 template (version number, version date and application descriptions)
    public void parser_A0(String input) {
        // The raw content is kept before parsing, so it is stored even if a later entry throws
        // partway through.
        this.tag_A0 = input;
        int start = 0;

        while (start < input.length()) {
            try {
                // Parse tag (1 or 2 bytes)
                String tag = input.substring(start, start + 2);  // 1-byte tag (default)
                start += 2;
                if ((Integer.parseInt(tag, 16) & 0x1F) == 0x1F) {  // Multi-byte tag
                    tag += input.substring(start, start + 2);
                    start += 2;
                }

                // Parse length (1 or multiple bytes)
                int lenbytes = Integer.parseInt(input.substring(start, start + 2), 16);
                start += 2;

                int length;

                if (lenbytes > 0x7F) {  // Length is encoded in multiple bytes
                    lenbytes -= 0x80;
                    length = Integer.parseInt(input.substring(start, start + lenbytes * 2), 16);
                    start += lenbytes * 2;
                } else {
                    length = lenbytes;  // Length is encoded in 1 byte
                }

                // Parse the value
                String value = input.substring(start, start + length * 2);
                start += length * 2;

                switch (tag) {
                    case "80":
                        // If A0 holds the same tag more than once, the last entry wins for 80 and
                        // 81.
                        this.num_version = value;
                        break;
                    case "81":
                        this.date_version = value;
                        break;
                    case "82":
                        // The first 4 hex characters (2 bytes) of an 82 value pick the target
                        // field; other prefixes are dropped, and a value shorter than 4 characters
                        // throws.
                        if (value.substring(0, 4).equals("4D00")) {
                        // The value has exactly length*2 characters, so this is everything after
                        // the 2-byte prefix.
                        this.description_app_MF = value.substring(4, length * 2);
                        } else if (value.substring(0, 4).equals("5600")) {
                            this.description_app_VITALE = value.substring(4, length * 2);
                        }
                        break;
                    default:
                        // Unknown tags are skipped
                        break;
                }

            } catch (NumberFormatException e) {
                throw new RuntimeException("Error parsing number", e);
            } catch (IndexOutOfBoundsException e) {
                throw new RuntimeException("Error processing field", e);
            }
        }
    }

    // Returns the content of the first 82 entry of the A0 template whose prefix matches TAG, or "" if none
    public String getFrom_A0(String TAG) {
        int start = 0;
        // Before any parse, or after loading data saved with no A0, the loop body never runs and
        // "" is returned.
        String input = this.tag_A0 == null ? "" : this.tag_A0;
        while (start < input.length()) {
            try {
                // Parse tag (1 or 2 bytes)
                String tag = input.substring(start, start + 2);  // 1-byte tag (default)
                start += 2;
                if ((Integer.parseInt(tag, 16) & 0x1F) == 0x1F) {  // Multi-byte tag
                    tag += input.substring(start, start + 2);
                    start += 2;
                }

                // Parse length (1 or multiple bytes)
                int lenbytes = Integer.parseInt(input.substring(start, start + 2), 16);
                start += 2;

                int length;

                if (lenbytes > 0x7F) {  // Length is encoded in multiple bytes
                    lenbytes -= 0x80;
                    length = Integer.parseInt(input.substring(start, start + lenbytes * 2), 16);
                    start += lenbytes * 2;
                } else {
                    length = lenbytes;  // Length is encoded in 1 byte
                }

                // Parse the value
                String value = input.substring(start, start + length * 2);
                start += length * 2;

                switch (tag) {
                    case "82":
                        // TAG must be 4 hex characters in the same letter case as the data. For
                        // example, getFrom_A0("5600") returns what parser_A0 put in
                        // description_app_VITALE, but only the first match.
                        if (value.substring(0, 4).equals(TAG)) {
                            return value.substring(4, length * 2);
                        }
                        break;
                    default:
                        // Other tags are skipped
                        break;
                }

            } catch (NumberFormatException e) {
                throw new RuntimeException("Error parsing number", e);
            } catch (IndexOutOfBoundsException e) {
                throw new RuntimeException("Error processing field", e);
            }
        }
        return "";
    }


    /**
     * Reads a fixed layout rather than TLV: characters 0–16 are an 8-byte label, 16–24 a 4-byte
     * path and 24–28 a 2-byte length. Input under 28 characters throws; any trailing bytes are
     * ignored.
     */
    public void parser_80(String input) {


        // The label is matched as raw hex text against the fixed cases below.
        String tag = input.substring(0, 16);
        String chemin = input.substring(16, 24);
        String longueur = input.substring(24, 28);

        switch (tag) {
            case "4356432D43412020":
                this.chemin_CVC_CA = chemin;
                this.longueur_CVC_CA = longueur;
                break;
            case "4356432D43415244":
                this.chemin_CVC_CARD = chemin;
                this.longueur_CVC_CARD = longueur;
                break;
            case "564954414C452031":
                this.chemin_VITALE1 = chemin;
                // A length of FFFF is stored as the fixed value 0F74 instead; every other length
                // is kept as read.
                if (longueur.equals("FFFF")) {
                    this.longueur_VITALE1 = "0F74";
                } else {
                    this.longueur_VITALE1 = longueur;
                }
                break;
            case "4845414C54482020":
                this.chemin_HEALTH = chemin;
                this.longueur_HEALTH = longueur;
                break;
            case "45544D2D4D544D20":
                this.chemin_ETM_MTM = chemin;
                this.longueur_ETM_MTM = longueur;
                break;
            case "4441544155534552":
                this.chemin_DATAUSER = chemin;
                this.longueur_DATAUSER = longueur;
                break;
            case "444154412D505320":
                this.chemin_DATA_PS = chemin;
                this.longueur_DATA_PS = longueur;
                break;
            case "4441544544454220":
                this.chemin_DATEDEB = chemin;
                this.longueur_DATEDEB = longueur;
                break;
            case "504F525445555220":
                this.chemin_PORTEUR = chemin;
                this.longueur_PORTEUR = longueur;
                break;
            case "50484F544F202020":
                this.chemin_PHOTO = chemin;
                this.longueur_PHOTO = longueur;
                break;


            // Unknown labels leave all fields as they were, so earlier values survive.
            default:
                break;
        }
    }

    /**
     * Same layout as parser_80, except the field after the path is one byte (characters 24–26),
     * and only one label is recognised.
     */
    public void parser_81(String input) {


        String tag = input.substring(0, 16);
        String chemin = input.substring(16, 24);
        String longueur = input.substring(24, 26);

        switch (tag) {
            case "4155542D4153594D":
                this.chemin_AUT_ASYM = chemin;
                this.se_AUT_ASYM = longueur;
                break;
            default:
                break;
        }
    }

    /**
     * Same layout again, with 9 bytes after the path (characters 24–42), so the input needs at
     * least 42 hex characters.
     */
    public void parser_82(String input) {

        String tag = input.substring(0, 16);
        String chemin = input.substring(16, 24);
        String longueur = input.substring(24, 42);

        switch (tag) {
            // Same label as in parser_81, but here it fills the CRT_ pair, so both can be set from
            // one card.
            case "4155542D4153594D":
                this.chemin_CRT_AUT_ASYM = chemin;
                this.CRT_AUT_ASYM = longueur;
                break;
            default:
                break;
        }
    }

    /**
     * Raw hex of tag 81 inside A0; it is not decoded into a date.
     */
    public String getDate_version() {
        return date_version;
    }

    public void setDate_version(String date_version) {
        this.date_version = date_version;
    }

    /**
     * Hex that follows the 4D00 prefix in an A0 82 entry; not converted to text.
     */
    public String getDescription_app_MF() {
        return description_app_MF;
    }

    public void setDescription_app_MF(String description_app_MF) {
        this.description_app_MF = description_app_MF;
    }

    public String getDescription_app_VITALE() {
        return description_app_VITALE;
    }

    public void setDescription_app_VITALE(String description_app_VITALE) {
        this.description_app_VITALE = description_app_VITALE;
    }

    public String getChemin_PORTEUR() {
        return chemin_PORTEUR;
    }

    public void setChemin_PORTEUR(String chemin_PORTEUR) {
        this.chemin_PORTEUR = chemin_PORTEUR;
    }

    public String getLongueur_PORTEUR() {
        return longueur_PORTEUR;
    }

    public void setLongueur_PORTEUR(String longueur_PORTEUR) {
        this.longueur_PORTEUR = longueur_PORTEUR;
    }

    public String getChemin_PHOTO() {
        return chemin_PHOTO;
    }

    public void setChemin_PHOTO(String chemin_PHOTO) {
        this.chemin_PHOTO = chemin_PHOTO;
    }

    public String getLongueur_PHOTO() {
        return longueur_PHOTO;
    }

    public void setLongueur_PHOTO(String longueur_PHOTO) {
        this.longueur_PHOTO = longueur_PHOTO;
    }

    public String getChemin_DATEDEB() {
        return chemin_DATEDEB;
    }

    public void setChemin_DATEDEB(String chemin_DATEDEB) {
        this.chemin_DATEDEB = chemin_DATEDEB;
    }

    public String getLongueur_DATEDEB() {
        return longueur_DATEDEB;
    }

    public void setLongueur_DATEDEB(String longueur_DATEDEB) {
        this.longueur_DATEDEB = longueur_DATEDEB;
    }

    public String getChemin_CVC_CA() {
        return chemin_CVC_CA;
    }

    public void setChemin_CVC_CA(String chemin_CVC_CA) {
        this.chemin_CVC_CA = chemin_CVC_CA;
    }

    public String getLongueur_CVC_CA() {
        return longueur_CVC_CA;
    }

    public void setLongueur_CVC_CA(String longueur_CVC_CA) {
        this.longueur_CVC_CA = longueur_CVC_CA;
    }

    public String getChemin_CVC_CARD() {
        return chemin_CVC_CARD;
    }

    public void setChemin_CVC_CARD(String chemin_CVC_CARD) {
        this.chemin_CVC_CARD = chemin_CVC_CARD;
    }

    public String getLongueur_CVC_CARD() {
        return longueur_CVC_CARD;
    }

    public void setLongueur_CVC_CARD(String longueur_CVC_CARD) {
        this.longueur_CVC_CARD = longueur_CVC_CARD;
    }

    public String getChemin_VITALE1() {
        return chemin_VITALE1;
    }

    public void setChemin_VITALE1(String chemin_VITALE1) {
        this.chemin_VITALE1 = chemin_VITALE1;
    }

    /**
     * May be the fixed 0F74 set by parser_80, not the value read from the card.
     */
    public String getLongueur_VITALE1() {
        return longueur_VITALE1;
    }

    public void setLongueur_VITALE1(String longueur_VITALE1) {
        this.longueur_VITALE1 = longueur_VITALE1;
    }

    public String getChemin_HEALTH() {
        return chemin_HEALTH;
    }

    public void setChemin_HEALTH(String chemin_HEALTH) {
        this.chemin_HEALTH = chemin_HEALTH;
    }

    public String getLongueur_HEALTH() {
        return longueur_HEALTH;
    }

    public void setLongueur_HEALTH(String longueur_HEALTH) {
        this.longueur_HEALTH = longueur_HEALTH;
    }

    public String getChemin_ETM_MTM() {
        return chemin_ETM_MTM;
    }

    public void setChemin_ETM_MTM(String chemin_ETM_MTM) {
        this.chemin_ETM_MTM = chemin_ETM_MTM;
    }

    public String getLongueur_ETM_MTM() {
        return longueur_ETM_MTM;
    }

    public void setLongueur_ETM_MTM(String longueur_ETM_MTM) {
        this.longueur_ETM_MTM = longueur_ETM_MTM;
    }

    public String getChemin_DATAUSER() {
        return chemin_DATAUSER;
    }

    public void setChemin_DATAUSER(String chemin_DATAUSER) {
        this.chemin_DATAUSER = chemin_DATAUSER;
    }

    public String getLongueur_DATAUSER() {
        return longueur_DATAUSER;
    }

    public void setLongueur_DATAUSER(String longueur_DATAUSER) {
        this.longueur_DATAUSER = longueur_DATAUSER;
    }

    public String getChemin_DATA_PS() {
        return chemin_DATA_PS;
    }

    public void setChemin_DATA_PS(String chemin_DATA_PS) {
        this.chemin_DATA_PS = chemin_DATA_PS;
    }

    public String getLongueur_DATA_PS() {
        return longueur_DATA_PS;
    }

    public void setLongueur_DATA_PS(String longueur_DATA_PS) {
        this.longueur_DATA_PS = longueur_DATA_PS;
    }

    public String getChemin_AUT_ASYM() {
        return chemin_AUT_ASYM;
    }

    public void setChemin_AUT_ASYM(String chemin_AUT_ASYM) {
        this.chemin_AUT_ASYM = chemin_AUT_ASYM;
    }

    /**
     * Single byte set by parser_81, returned as 2 hex characters.
     */
    public String getSE_AUT_ASYM() {
        return se_AUT_ASYM;
    }

    public void setSE_AUT_ASYM(String se_AUT_ASYM) {
        this.se_AUT_ASYM = se_AUT_ASYM;
    }

    public String getChemin_SMI_GIE() {
        return chemin_SMI_GIE;
    }

    public void setChemin_SMI_GIE(String chemin_SMI_GIE) {
        this.chemin_SMI_GIE = chemin_SMI_GIE;
    }

    public String getLongueur_SMI_GIE() {
        return longueur_SMI_GIE;
    }

    public void setLongueur_SMI_GIE(String longueur_SMI_GIE) {
        this.longueur_SMI_GIE = longueur_SMI_GIE;
    }

    public String getChemin_SMI_ADE() {
        return chemin_SMI_ADE;
    }

    public void setChemin_SMI_ADE(String chemin_SMI_ADE) {
        this.chemin_SMI_ADE = chemin_SMI_ADE;
    }

    public String getLongueur_SMI_ADE() {
        return longueur_SMI_ADE;
    }

    public void setLongueur_SMI_ADE(String longueur_SMI_ADE) {
        this.longueur_SMI_ADE = longueur_SMI_ADE;
    }

    public String getChemin_SMIC_ADE() {
        return chemin_SMIC_ADE;
    }

    public void setChemin_SMIC_ADE(String chemin_SMIC_ADE) {
        this.chemin_SMIC_ADE = chemin_SMIC_ADE;
    }

    public String getLongueur_SMIC_ADE() {
        return longueur_SMIC_ADE;
    }

    public void setLongueur_SMIC_ADE(String longueur_SMIC_ADE) {
        this.longueur_SMIC_ADE = longueur_SMIC_ADE;
    }

    public String getChemin_PIN_GLOB() {
        return chemin_PIN_GLOB;
    }

    public void setChemin_PIN_GLOB(String chemin_PIN_GLOB) {
        this.chemin_PIN_GLOB = chemin_PIN_GLOB;
    }

    public String getLongueur_PIN_GLOB() {
        return longueur_PIN_GLOB;
    }

    public void setLongueur_PIN_GLOB(String longueur_PIN_GLOB) {
        this.longueur_PIN_GLOB = longueur_PIN_GLOB;
    }

    public String getChemin_PUK_GLOB() {
        return chemin_PUK_GLOB;
    }

    public void setChemin_PUK_GLOB(String chemin_PUK_GLOB) {
        this.chemin_PUK_GLOB = chemin_PUK_GLOB;
    }

    public String getLongueur_PUK_GLOB() {
        return longueur_PUK_GLOB;
    }

    public void setLongueur_PUK_GLOB(String longueur_PUK_GLOB) {
        this.longueur_PUK_GLOB = longueur_PUK_GLOB;
    }

    public String getChemin_AUT_SYM() {
        return chemin_AUT_SYM;
    }

    public void setChemin_AUT_SYM(String chemin_AUT_SYM) {
        this.chemin_AUT_SYM = chemin_AUT_SYM;
    }

    public String getLongueur_AUT_SYM() {
        return longueur_AUT_SYM;
    }

    public void setLongueur_AUT_SYM(String longueur_AUT_SYM) {
        this.longueur_AUT_SYM = longueur_AUT_SYM;
    }

    public String getChemin_SIG_AMO() {
        return chemin_SIG_AMO;
    }

    public void setChemin_SIG_AMO(String chemin_SIG_AMO) {
        this.chemin_SIG_AMO = chemin_SIG_AMO;
    }

    public String getLongueur_SIG_AMO() {
        return longueur_SIG_AMO;
    }

    public void setLongueur_SIG_AMO(String longueur_SIG_AMO) {
        this.longueur_SIG_AMO = longueur_SIG_AMO;
    }

    public String getChemin_SIG_AMC() {
        return chemin_SIG_AMC;
    }

    public void setChemin_SIG_AMC(String chemin_SIG_AMC) {
        this.chemin_SIG_AMC = chemin_SIG_AMC;
    }

    public String getLongueur_SIG_AMC() {
        return longueur_SIG_AMC;
    }

    public void setLongueur_SIG_AMC(String longueur_SIG_AMC) {
        this.longueur_SIG_AMC = longueur_SIG_AMC;
    }

    /**
     * This value also decides which preference file sauv writes to.
     */
    public String getNum_version() {
        return num_version;
    }

    /**
     * Changing it before sauv saves under a different file name, which load then finds only with
     * the new value.
     */
    public void setNum_version(String num_version) {
        this.num_version = num_version;
    }

    public String getChemin_CRT_AUT_ASYM() {
        return chemin_CRT_AUT_ASYM;
    }

    public void setChemin_CRT_AUT_ASYM(String chemin_CRT_AUT_ASYM) {
        this.chemin_CRT_AUT_ASYM = chemin_CRT_AUT_ASYM;
    }

    /**
     * Nine bytes set by parser_82, returned as 18 hex characters.
     */
    public String getCRT_AUT_ASYM() {
        return CRT_AUT_ASYM;
    }

    public void setCRT_AUT_ASYM(String CRT_AUT_ASYM) {
        this.CRT_AUT_ASYM = CRT_AUT_ASYM;
    }


}
