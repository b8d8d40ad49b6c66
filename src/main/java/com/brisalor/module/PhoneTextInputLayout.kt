/*
 * Provides a Material text field for phone numbers whose prefix shows the selected country's
 * calling code and whose start icon shows that country's flag. The country table is an embedded
 * JSON array that Gson parses into a mutable list each time the view is constructed. On attach, a
 * background thread sorts that list by the country name in the device language; the UI thread then
 * selects France or the United Kingdom and makes the flag icon open a searchable dialog list.
 * Picking a row, or calling addPhone with a number and calling code, assigns numberPhone, whose
 * observer updates the prefix and flag. The search filter, the adapter and addPhone all read the
 * same sorted list, and isValidFormatPhone, getPhoneFormatted, getPhone and getCallingCode read
 * the field's current text and prefix back out.
 */
package com.brisalor.module

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.Normalizer
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Text input field for phone number.
 *
 * <p>Select country
 */
@SuppressLint("RestrictedApi")
class PhoneTextInputLayout(context : Context, attributes: AttributeSet) : TextInputLayout(context, attributes) {

    /**
     * Callback handed to the dialog's adapter; the one implementation in this class dismisses the
     * dialog and makes the tapped country the current selection.
     */
    interface OnClick {
        fun onClickItem(numberPhone: NumberPhone)
    }

    /**
     * Holds the country data and the accent regex, shared by every instance of the view.
     */
    companion object {
        /**
         * Each object carries alphaCode (used for the flag drawable name and the "FR" and "GB"
         * checks), callingCodes without a leading "+" (the prefix adds it), and an en/fr name pair
         * used for sorting and searching. Gson fills NumberPhone by these key names, so renaming a
         * field on either side silently leaves it at its default. Several countries share one
         * calling code (for example "44" for GG, IM, JE and GB), so a lookup by code depends on
         * list order.
         */
        private const val jsonNumberPhoneList = "[" +
                "{\"alphaCode\":\"AF\",\"callingCodes\":\"93\",\"translations\":{\"en\":\"Afghanistan\",\"fr\":\"Afghanistan\"}}," +
                "{\"alphaCode\":\"AX\",\"callingCodes\":\"358\",\"translations\":{\"en\":\"Åland Islands\",\"fr\":\"Islande\"}}," +
                "{\"alphaCode\":\"AL\",\"callingCodes\":\"355\",\"translations\":{\"en\":\"Albania\",\"fr\":\"Albanie\"}}," +
                "{\"alphaCode\":\"DZ\",\"callingCodes\":\"213\",\"translations\":{\"en\":\"Algeria\",\"fr\":\"Algérie\"}}," +
                "{\"alphaCode\":\"AS\",\"callingCodes\":\"1684\",\"translations\":{\"en\":\"American Samoa\",\"fr\":\"Samoa américaines\"}}," +
                "{\"alphaCode\":\"AD\",\"callingCodes\":\"376\",\"translations\":{\"en\":\"Andorra\",\"fr\":\"Andorre\"}}," +
                "{\"alphaCode\":\"AO\",\"callingCodes\":\"244\",\"translations\":{\"en\":\"Angola\",\"fr\":\"Angola\"}}," +
                "{\"alphaCode\":\"AI\",\"callingCodes\":\"1264\",\"translations\":{\"en\":\"Anguilla\",\"fr\":\"Anguilla\"}}," +
                "{\"alphaCode\":\"AQ\",\"callingCodes\":\"672\",\"translations\":{\"en\":\"Antarctica\",\"fr\":\"Antarctique\"}}," +
                "{\"alphaCode\":\"AG\",\"callingCodes\":\"1268\",\"translations\":{\"en\":\"Antigua and Barbuda\",\"fr\":\"Antigua-et-Barbuda\"}}," +
                "{\"alphaCode\":\"AR\",\"callingCodes\":\"54\",\"translations\":{\"en\":\"Argentina\",\"fr\":\"Argentine\"}}," +
                "{\"alphaCode\":\"AM\",\"callingCodes\":\"374\",\"translations\":{\"en\":\"Armenia\",\"fr\":\"Arménie\"}}," +
                "{\"alphaCode\":\"AW\",\"callingCodes\":\"297\",\"translations\":{\"en\":\"Aruba\",\"fr\":\"Aruba\"}}," +
                "{\"alphaCode\":\"AU\",\"callingCodes\":\"61\",\"translations\":{\"en\":\"Australia\",\"fr\":\"Australie\"}}," +

                "{\"alphaCode\":\"AT\",\"callingCodes\":\"43\",\"translations\":{\"en\":\"Austria\",\"fr\":\"Autriche\"}}," +
                "{\"alphaCode\":\"AZ\",\"callingCodes\":\"994\",\"translations\":{\"en\":\"Azerbaijan\",\"fr\":\"Azerbaïdjan\"}}," +
                "{\"alphaCode\":\"BS\",\"callingCodes\":\"1242\",\"translations\":{\"en\":\"Bahamas\",\"fr\":\"Bahamas\"}}," +
                "{\"alphaCode\":\"BH\",\"callingCodes\":\"973\",\"translations\":{\"en\":\"Bahrain\",\"fr\":\"Bahreïn\"}}," +
                "{\"alphaCode\":\"BD\",\"callingCodes\":\"880\",\"translations\":{\"en\":\"Bangladesh\",\"fr\":\"Bangladesh\"}}," +
                "{\"alphaCode\":\"BB\",\"callingCodes\":\"1246\",\"translations\":{\"en\":\"Barbados\",\"fr\":\"Barbade\"}}," +
                "{\"alphaCode\":\"BY\",\"callingCodes\":\"375\",\"translations\":{\"en\":\"Belarus\",\"fr\":\"Biélorussie\"}}," +
                "{\"alphaCode\":\"BE\",\"callingCodes\":\"32\",\"translations\":{\"en\":\"Belgium\",\"fr\":\"Belgique\"}}," +
                "{\"alphaCode\":\"BZ\",\"callingCodes\":\"501\",\"translations\":{\"en\":\"Belize\",\"fr\":\"Belize\"}}," +
                "{\"alphaCode\":\"BJ\",\"callingCodes\":\"229\",\"translations\":{\"en\":\"Benin\",\"fr\":\"Bénin\"}}," +
                "{\"alphaCode\":\"BM\",\"callingCodes\":\"1441\",\"translations\":{\"en\":\"Bermuda\",\"fr\":\"Bermudes\"}}," +
                "{\"alphaCode\":\"BT\",\"callingCodes\":\"975\",\"translations\":{\"en\":\"Bhutan\",\"fr\":\"Bhoutan\"}}," +
                "{\"alphaCode\":\"BO\",\"callingCodes\":\"591\",\"translations\":{\"en\":\"Bolivia (Plurinational State of)\",\"fr\":\"Bolivie\"}}," +
                "{\"alphaCode\":\"BQ\",\"callingCodes\":\"5997\",\"translations\":{\"en\":\"Bonaire, Sint Eustatius and Saba\",\"fr\":\"Bonaire, Saint-Eustache et Saba\"}}," +
                "{\"alphaCode\":\"BA\",\"callingCodes\":\"387\",\"translations\":{\"en\":\"Bosnia and Herzegovina\",\"fr\":\"Bosnie-Herzégovine\"}}," +
                "{\"alphaCode\":\"BW\",\"callingCodes\":\"267\",\"translations\":{\"en\":\"Botswana\",\"fr\":\"Botswana\"}}," +
                "{\"alphaCode\":\"BR\",\"callingCodes\":\"55\",\"translations\":{\"en\":\"Brazil\",\"fr\":\"Brésil\"}}," +
                "{\"alphaCode\":\"IO\",\"callingCodes\":\"246\",\"translations\":{\"en\":\"British Indian Ocean Territory\",\"fr\":\"Territoire britannique de l\\u0027océan Indien\"}}," +
                "{\"alphaCode\":\"VG\",\"callingCodes\":\"1284\",\"translations\":{\"en\":\"Virgin Islands (British)\",\"fr\":\"Îles Vierges britanniques\"}}," +
                "{\"alphaCode\":\"VI\",\"callingCodes\":\"1 340\",\"translations\":{\"en\":\"Virgin Islands (U.S.)\",\"fr\":\"Îles Vierges des États-Unis\"}}," +
                "{\"alphaCode\":\"BN\",\"callingCodes\":\"673\",\"translations\":{\"en\":\"Brunei Darussalam\",\"fr\":\"Brunei\"}}," +
                "{\"alphaCode\":\"BG\",\"callingCodes\":\"359\",\"translations\":{\"en\":\"Bulgaria\",\"fr\":\"Bulgarie\"}}," +
                "{\"alphaCode\":\"BF\",\"callingCodes\":\"226\",\"translations\":{\"en\":\"Burkina Faso\",\"fr\":\"Burkina Faso\"}}," +
                "{\"alphaCode\":\"BI\",\"callingCodes\":\"257\",\"translations\":{\"en\":\"Burundi\",\"fr\":\"Burundi\"}}," +
                "{\"alphaCode\":\"KH\",\"callingCodes\":\"855\",\"translations\":{\"en\":\"Cambodia\",\"fr\":\"Cambodge\"}}," +
                "{\"alphaCode\":\"CM\",\"callingCodes\":\"237\",\"translations\":{\"en\":\"Cameroon\",\"fr\":\"Cameroun\"}}," +
                "{\"alphaCode\":\"CA\",\"callingCodes\":\"1\",\"translations\":{\"en\":\"Canada\",\"fr\":\"Canada\"}}," +
                "{\"alphaCode\":\"CV\",\"callingCodes\":\"238\",\"translations\":{\"en\":\"Cabo Verde\",\"fr\":\"Cap Vert\"}}," +
                "{\"alphaCode\":\"KY\",\"callingCodes\":\"1345\",\"translations\":{\"en\":\"Cayman Islands\",\"fr\":\"Îles Caïmans\"}}," +
                "{\"alphaCode\":\"CF\",\"callingCodes\":\"236\",\"translations\":{\"en\":\"Central African Republic\",\"fr\":\"République centrafricaine\"}}," +
                "{\"alphaCode\":\"TD\",\"callingCodes\":\"235\",\"translations\":{\"en\":\"Chad\",\"fr\":\"Tchad\"}}," +
                "{\"alphaCode\":\"CL\",\"callingCodes\":\"56\",\"translations\":{\"en\":\"Chile\",\"fr\":\"Chili\"}}," +
                "{\"alphaCode\":\"CN\",\"callingCodes\":\"86\",\"translations\":{\"en\":\"China\",\"fr\":\"Chine\"}}," +
                "{\"alphaCode\":\"CX\",\"callingCodes\":\"61\",\"translations\":{\"en\":\"Christmas Island\",\"fr\":\"Île Christmas\"}}," +
                "{\"alphaCode\":\"CC\",\"callingCodes\":\"61\",\"translations\":{\"en\":\"Cocos (Keeling) Islands\",\"fr\":\"Îles Cocos\"}}," +
                "{\"alphaCode\":\"CO\",\"callingCodes\":\"57\",\"translations\":{\"en\":\"Colombia\",\"fr\":\"Colombie\"}}," +
                "{\"alphaCode\":\"KM\",\"callingCodes\":\"269\",\"translations\":{\"en\":\"Comoros\",\"fr\":\"Comores\"}}," +
                "{\"alphaCode\":\"CG\",\"callingCodes\":\"242\",\"translations\":{\"en\":\"Congo\",\"fr\":\"Congo\"}}," +
                "{\"alphaCode\":\"CD\",\"callingCodes\":\"243\",\"translations\":{\"en\":\"Congo (Democratic Republic of the)\",\"fr\":\"Congo (Rép. dém.)\"}}," +
                "{\"alphaCode\":\"CK\",\"callingCodes\":\"682\",\"translations\":{\"en\":\"Cook Islands\",\"fr\":\"Îles Cook\"}}," +
                "{\"alphaCode\":\"CR\",\"callingCodes\":\"506\",\"translations\":{\"en\":\"Costa Rica\",\"fr\":\"Costa Rica\"}}," +
                "{\"alphaCode\":\"HR\",\"callingCodes\":\"385\",\"translations\":{\"en\":\"Croatia\",\"fr\":\"Croatie\"}}," +
                "{\"alphaCode\":\"CU\",\"callingCodes\":\"53\",\"translations\":{\"en\":\"Cuba\",\"fr\":\"Cuba\"}}," +
                "{\"alphaCode\":\"CW\",\"callingCodes\":\"599\",\"translations\":{\"en\":\"Curaçao\",\"fr\":\"Curaçao\"}}," +
                "{\"alphaCode\":\"CY\",\"callingCodes\":\"357\",\"translations\":{\"en\":\"Cyprus\",\"fr\":\"Chypre\"}}," +
                "{\"alphaCode\":\"CZ\",\"callingCodes\":\"420\",\"translations\":{\"en\":\"Czech Republic\",\"fr\":\"République tchèque\"}}," +
                "{\"alphaCode\":\"DK\",\"callingCodes\":\"45\",\"translations\":{\"en\":\"Denmark\",\"fr\":\"Danemark\"}}," +
                "{\"alphaCode\":\"DJ\",\"callingCodes\":\"253\",\"translations\":{\"en\":\"Djibouti\",\"fr\":\"Djibouti\"}}," +
                "{\"alphaCode\":\"DM\",\"callingCodes\":\"1767\",\"translations\":{\"en\":\"Dominica\",\"fr\":\"Dominique\"}}," +
                "{\"alphaCode\":\"EC\",\"callingCodes\":\"593\",\"translations\":{\"en\":\"Ecuador\",\"fr\":\"Équateur\"}}," +
                "{\"alphaCode\":\"EG\",\"callingCodes\":\"20\",\"translations\":{\"en\":\"Egypt\",\"fr\":\"Égypte\"}}," +
                "{\"alphaCode\":\"SV\",\"callingCodes\":\"503\",\"translations\":{\"en\":\"El Salvador\",\"fr\":\"Salvador\"}}," +
                "{\"alphaCode\":\"GQ\",\"callingCodes\":\"240\",\"translations\":{\"en\":\"Equatorial Guinea\",\"fr\":\"Guinée-Équatoriale\"}}," +
                "{\"alphaCode\":\"ER\",\"callingCodes\":\"291\",\"translations\":{\"en\":\"Eritrea\",\"fr\":\"Érythrée\"}}," +
                "{\"alphaCode\":\"EE\",\"callingCodes\":\"372\",\"translations\":{\"en\":\"Estonia\",\"fr\":\"Estonie\"}}," +
                "{\"alphaCode\":\"ET\",\"callingCodes\":\"251\",\"translations\":{\"en\":\"Ethiopia\",\"fr\":\"Éthiopie\"}}," +
                "{\"alphaCode\":\"FK\",\"callingCodes\":\"500\",\"translations\":{\"en\":\"Falkland Islands (Malvinas)\",\"fr\":\"Îles Malouines\"}}," +
                "{\"alphaCode\":\"FO\",\"callingCodes\":\"298\",\"translations\":{\"en\":\"Faroe Islands\",\"fr\":\"Îles Féroé\"}}," +
                "{\"alphaCode\":\"FJ\",\"callingCodes\":\"679\",\"translations\":{\"en\":\"Fiji\",\"fr\":\"Fidji\"}}," +
                "{\"alphaCode\":\"FI\",\"callingCodes\":\"358\",\"translations\":{\"en\":\"Finland\",\"fr\":\"Finlande\"}}," +
                "{\"alphaCode\":\"FR\",\"callingCodes\":\"33\",\"translations\":{\"en\":\"France\",\"fr\":\"France\"}}," +
                "{\"alphaCode\":\"GF\",\"callingCodes\":\"594\",\"translations\":{\"en\":\"French Guiana\",\"fr\":\"Guayane\"}}," +
                "{\"alphaCode\":\"PF\",\"callingCodes\":\"689\",\"translations\":{\"en\":\"French Polynesia\",\"fr\":\"Polynésie française\"}}," +
                "{\"alphaCode\":\"GA\",\"callingCodes\":\"241\",\"translations\":{\"en\":\"Gabon\",\"fr\":\"Gabon\"}}," +
                "{\"alphaCode\":\"GM\",\"callingCodes\":\"220\",\"translations\":{\"en\":\"Gambia\",\"fr\":\"Gambie\"}}," +
                "{\"alphaCode\":\"GE\",\"callingCodes\":\"995\",\"translations\":{\"en\":\"Georgia\",\"fr\":\"Géorgie\"}}," +
                "{\"alphaCode\":\"DE\",\"callingCodes\":\"49\",\"translations\":{\"en\":\"Germany\",\"fr\":\"Allemagne\"}}," +
                "{\"alphaCode\":\"GH\",\"callingCodes\":\"233\",\"translations\":{\"en\":\"Ghana\",\"fr\":\"Ghana\"}}," +
                "{\"alphaCode\":\"GI\",\"callingCodes\":\"350\",\"translations\":{\"en\":\"Gibraltar\",\"fr\":\"Gibraltar\"}}," +
                "{\"alphaCode\":\"GR\",\"callingCodes\":\"30\",\"translations\":{\"en\":\"Greece\",\"fr\":\"Grèce\"}}," +
                "{\"alphaCode\":\"GL\",\"callingCodes\":\"299\",\"translations\":{\"en\":\"Greenland\",\"fr\":\"Groenland\"}}," +
                "{\"alphaCode\":\"GD\",\"callingCodes\":\"1473\",\"translations\":{\"en\":\"Grenada\",\"fr\":\"Grenade\"}}," +
                "{\"alphaCode\":\"GP\",\"callingCodes\":\"590\",\"translations\":{\"en\":\"Guadeloupe\",\"fr\":\"Guadeloupe\"}}," +
                "{\"alphaCode\":\"GU\",\"callingCodes\":\"1671\",\"translations\":{\"en\":\"Guam\",\"fr\":\"Guam\"}}," +
                "{\"alphaCode\":\"GT\",\"callingCodes\":\"502\",\"translations\":{\"en\":\"Guatemala\",\"fr\":\"Guatemala\"}}," +
                "{\"alphaCode\":\"GG\",\"callingCodes\":\"44\",\"translations\":{\"en\":\"Guernsey\",\"fr\":\"Guernesey\"}}," +
                "{\"alphaCode\":\"GN\",\"callingCodes\":\"224\",\"translations\":{\"en\":\"Guinea\",\"fr\":\"Guinée\"}}," +
                "{\"alphaCode\":\"GW\",\"callingCodes\":\"245\",\"translations\":{\"en\":\"Guinea-Bissau\",\"fr\":\"Guinée-Bissau\"}}," +
                "{\"alphaCode\":\"GY\",\"callingCodes\":\"592\",\"translations\":{\"en\":\"Guyana\",\"fr\":\"Guyane\"}}," +
                "{\"alphaCode\":\"HT\",\"callingCodes\":\"509\",\"translations\":{\"en\":\"Haiti\",\"fr\":\"Haïti\"}}," +
                "{\"alphaCode\":\"VA\",\"callingCodes\":\"379\",\"translations\":{\"en\":\"Holy See\",\"fr\":\"voir Saint\"}}," +
                "{\"alphaCode\":\"HN\",\"callingCodes\":\"504\",\"translations\":{\"en\":\"Honduras\",\"fr\":\"Honduras\"}}," +
                "{\"alphaCode\":\"HK\",\"callingCodes\":\"852\",\"translations\":{\"en\":\"Hong Kong\",\"fr\":\"Hong Kong\"}}," +
                "{\"alphaCode\":\"HU\",\"callingCodes\":\"36\",\"translations\":{\"en\":\"Hungary\",\"fr\":\"Hongrie\"}}," +
                "{\"alphaCode\":\"IS\",\"callingCodes\":\"354\",\"translations\":{\"en\":\"Iceland\",\"fr\":\"Islande\"}}," +
                "{\"alphaCode\":\"IN\",\"callingCodes\":\"91\",\"translations\":{\"en\":\"India\",\"fr\":\"Inde\"}}," +
                "{\"alphaCode\":\"ID\",\"callingCodes\":\"62\",\"translations\":{\"en\":\"Indonesia\",\"fr\":\"Indonésie\"}}," +
                "{\"alphaCode\":\"CI\",\"callingCodes\":\"225\",\"translations\":{\"en\":\"Côte d\\u0027Ivoire\",\"fr\":\"Côte d\\u0027Ivoire\"}}," +
                "{\"alphaCode\":\"IR\",\"callingCodes\":\"98\",\"translations\":{\"en\":\"Iran (Islamic Republic of)\",\"fr\":\"Iran\"}}," +
                "{\"alphaCode\":\"IQ\",\"callingCodes\":\"964\",\"translations\":{\"en\":\"Iraq\",\"fr\":\"Irak\"}}," +
                "{\"alphaCode\":\"IE\",\"callingCodes\":\"353\",\"translations\":{\"en\":\"Ireland\",\"fr\":\"Irlande\"}}," +
                "{\"alphaCode\":\"IM\",\"callingCodes\":\"44\",\"translations\":{\"en\":\"Isle of Man\",\"fr\":\"Île de Man\"}}," +
                "{\"alphaCode\":\"IL\",\"callingCodes\":\"972\",\"translations\":{\"en\":\"Israel\",\"fr\":\"Israël\"}}," +
                "{\"alphaCode\":\"IT\",\"callingCodes\":\"39\",\"translations\":{\"en\":\"Italy\",\"fr\":\"Italie\"}}," +
                "{\"alphaCode\":\"JM\",\"callingCodes\":\"1876\",\"translations\":{\"en\":\"Jamaica\",\"fr\":\"Jamaïque\"}}," +
                "{\"alphaCode\":\"JP\",\"callingCodes\":\"81\",\"translations\":{\"en\":\"Japan\",\"fr\":\"Japon\"}}," +
                "{\"alphaCode\":\"JE\",\"callingCodes\":\"44\",\"translations\":{\"en\":\"Jersey\",\"fr\":\"Jersey\"}}," +
                "{\"alphaCode\":\"JO\",\"callingCodes\":\"962\",\"translations\":{\"en\":\"Jordan\",\"fr\":\"Jordanie\"}}," +
                "{\"alphaCode\":\"KE\",\"callingCodes\":\"254\",\"translations\":{\"en\":\"Kenya\",\"fr\":\"Kenya\"}}," +
                "{\"alphaCode\":\"KI\",\"callingCodes\":\"686\",\"translations\":{\"en\":\"Kiribati\",\"fr\":\"Kiribati\"}}," +
                "{\"alphaCode\":\"KW\",\"callingCodes\":\"965\",\"translations\":{\"en\":\"Kuwait\",\"fr\":\"Koweït\"}}," +
                "{\"alphaCode\":\"KG\",\"callingCodes\":\"996\",\"translations\":{\"en\":\"Kyrgyzstan\",\"fr\":\"Kirghizistan\"}}," +
                "{\"alphaCode\":\"LA\",\"callingCodes\":\"856\",\"translations\":{\"en\":\"Lao People\\u0027s Democratic Republic\",\"fr\":\"Laos\"}}," +
                "{\"alphaCode\":\"LV\",\"callingCodes\":\"371\",\"translations\":{\"en\":\"Latvia\",\"fr\":\"Lettonie\"}}," +
                "{\"alphaCode\":\"LB\",\"callingCodes\":\"961\",\"translations\":{\"en\":\"Lebanon\",\"fr\":\"Liban\"}}," +
                "{\"alphaCode\":\"LS\",\"callingCodes\":\"266\",\"translations\":{\"en\":\"Lesotho\",\"fr\":\"Lesotho\"}}," +
                "{\"alphaCode\":\"LR\",\"callingCodes\":\"231\",\"translations\":{\"en\":\"Liberia\",\"fr\":\"Liberia\"}}," +
                "{\"alphaCode\":\"LY\",\"callingCodes\":\"218\",\"translations\":{\"en\":\"Libya\",\"fr\":\"Libye\"}}," +
                "{\"alphaCode\":\"LI\",\"callingCodes\":\"423\",\"translations\":{\"en\":\"Liechtenstein\",\"fr\":\"Liechtenstein\"}}," +
                "{\"alphaCode\":\"LT\",\"callingCodes\":\"370\",\"translations\":{\"en\":\"Lithuania\",\"fr\":\"Lituanie\"}}," +
                "{\"alphaCode\":\"LU\",\"callingCodes\":\"352\",\"translations\":{\"en\":\"Luxembourg\",\"fr\":\"Luxembourg\"}}," +
                "{\"alphaCode\":\"MO\",\"callingCodes\":\"853\",\"translations\":{\"en\":\"Macao\",\"fr\":\"Macao\"}}," +
                "{\"alphaCode\":\"MK\",\"callingCodes\":\"389\",\"translations\":{\"en\":\"Macedonia (the former Yugoslav Republic of)\",\"fr\":\"Macédoine\"}}," +
                "{\"alphaCode\":\"MG\",\"callingCodes\":\"261\",\"translations\":{\"en\":\"Madagascar\",\"fr\":\"Madagascar\"}}," +
                "{\"alphaCode\":\"MW\",\"callingCodes\":\"265\",\"translations\":{\"en\":\"Malawi\",\"fr\":\"Malawi\"}}," +
                "{\"alphaCode\":\"MY\",\"callingCodes\":\"60\",\"translations\":{\"en\":\"Malaysia\",\"fr\":\"Malaisie\"}}," +
                "{\"alphaCode\":\"MV\",\"callingCodes\":\"960\",\"translations\":{\"en\":\"Maldives\",\"fr\":\"Maldives\"}}," +
                "{\"alphaCode\":\"ML\",\"callingCodes\":\"223\",\"translations\":{\"en\":\"Mali\",\"fr\":\"Mali\"}}," +
                "{\"alphaCode\":\"MT\",\"callingCodes\":\"356\",\"translations\":{\"en\":\"Malta\",\"fr\":\"Malte\"}}," +
                "{\"alphaCode\":\"MH\",\"callingCodes\":\"692\",\"translations\":{\"en\":\"Marshall Islands\",\"fr\":\"Îles Marshall\"}}," +
                "{\"alphaCode\":\"MQ\",\"callingCodes\":\"596\",\"translations\":{\"en\":\"Martinique\",\"fr\":\"Martinique\"}}," +
                "{\"alphaCode\":\"MR\",\"callingCodes\":\"222\",\"translations\":{\"en\":\"Mauritania\",\"fr\":\"Mauritanie\"}}," +
                "{\"alphaCode\":\"MU\",\"callingCodes\":\"230\",\"translations\":{\"en\":\"Mauritius\",\"fr\":\"Île Maurice\"}}," +
                "{\"alphaCode\":\"YT\",\"callingCodes\":\"262\",\"translations\":{\"en\":\"Mayotte\",\"fr\":\"Mayotte\"}}," +
                "{\"alphaCode\":\"MX\",\"callingCodes\":\"52\",\"translations\":{\"en\":\"Mexico\",\"fr\":\"Mexique\"}}," +
                "{\"alphaCode\":\"FM\",\"callingCodes\":\"691\",\"translations\":{\"en\":\"Micronesia (Federated States of)\",\"fr\":\"Micronésie\"}}," +
                "{\"alphaCode\":\"MD\",\"callingCodes\":\"373\",\"translations\":{\"en\":\"Moldova (Republic of)\",\"fr\":\"Moldavie\"}}," +
                "{\"alphaCode\":\"MC\",\"callingCodes\":\"377\",\"translations\":{\"en\":\"Monaco\",\"fr\":\"Monaco\"}}," +
                "{\"alphaCode\":\"MN\",\"callingCodes\":\"976\",\"translations\":{\"en\":\"Mongolia\",\"fr\":\"Mongolie\"}}," +
                "{\"alphaCode\":\"ME\",\"callingCodes\":\"382\",\"translations\":{\"en\":\"Montenegro\",\"fr\":\"Monténégro\"}}," +
                "{\"alphaCode\":\"MS\",\"callingCodes\":\"1664\",\"translations\":{\"en\":\"Montserrat\",\"fr\":\"Montserrat\"}}," +
                "{\"alphaCode\":\"MA\",\"callingCodes\":\"212\",\"translations\":{\"en\":\"Morocco\",\"fr\":\"Maroc\"}}," +
                "{\"alphaCode\":\"MZ\",\"callingCodes\":\"258\",\"translations\":{\"en\":\"Mozambique\",\"fr\":\"Mozambique\"}}," +
                "{\"alphaCode\":\"MM\",\"callingCodes\":\"95\",\"translations\":{\"en\":\"Myanmar\",\"fr\":\"Myanmar\"}}," +
                "{\"alphaCode\":\"NA\",\"callingCodes\":\"264\",\"translations\":{\"en\":\"Namibia\",\"fr\":\"Namibie\"}}," +
                "{\"alphaCode\":\"NR\",\"callingCodes\":\"674\",\"translations\":{\"en\":\"Nauru\",\"fr\":\"Nauru\"}}," +
                "{\"alphaCode\":\"NP\",\"callingCodes\":\"977\",\"translations\":{\"en\":\"Nepal\",\"fr\":\"Népal\"}}," +
                "{\"alphaCode\":\"NL\",\"callingCodes\":\"31\",\"translations\":{\"en\":\"Netherlands\",\"fr\":\"Pays-Bas\"}}," +
                "{\"alphaCode\":\"NC\",\"callingCodes\":\"687\",\"translations\":{\"en\":\"New Caledonia\",\"fr\":\"Nouvelle-Calédonie\"}}," +
                "{\"alphaCode\":\"NZ\",\"callingCodes\":\"64\",\"translations\":{\"en\":\"New Zealand\",\"fr\":\"Nouvelle-Zélande\"}}," +
                "{\"alphaCode\":\"NI\",\"callingCodes\":\"505\",\"translations\":{\"en\":\"Nicaragua\",\"fr\":\"Nicaragua\"}}," +
                "{\"alphaCode\":\"NE\",\"callingCodes\":\"227\",\"translations\":{\"en\":\"Niger\",\"fr\":\"Niger\"}}," +
                "{\"alphaCode\":\"NG\",\"callingCodes\":\"234\",\"translations\":{\"en\":\"Nigeria\",\"fr\":\"Nigéria\"}}," +
                "{\"alphaCode\":\"NU\",\"callingCodes\":\"683\",\"translations\":{\"en\":\"Niue\",\"fr\":\"Niue\"}}," +
                "{\"alphaCode\":\"NF\",\"callingCodes\":\"672\",\"translations\":{\"en\":\"Norfolk Island\",\"fr\":\"Île de Norfolk\"}}," +
                "{\"alphaCode\":\"KP\",\"callingCodes\":\"850\",\"translations\":{\"en\":\"Korea (Democratic People\\u0027s Republic of)\",\"fr\":\"Corée du Nord\"}}," +
                "{\"alphaCode\":\"MP\",\"callingCodes\":\"1670\",\"translations\":{\"en\":\"Northern Mariana Islands\",\"fr\":\"Îles Mariannes du Nord\"}}," +
                "{\"alphaCode\":\"NO\",\"callingCodes\":\"47\",\"translations\":{\"en\":\"Norway\",\"fr\":\"Norvège\"}}," +
                "{\"alphaCode\":\"OM\",\"callingCodes\":\"968\",\"translations\":{\"en\":\"Oman\",\"fr\":\"Oman\"}}," +
                "{\"alphaCode\":\"PK\",\"callingCodes\":\"92\",\"translations\":{\"en\":\"Pakistan\",\"fr\":\"Pakistan\"}}," +
                "{\"alphaCode\":\"PW\",\"callingCodes\":\"680\",\"translations\":{\"en\":\"Palau\",\"fr\":\"Palaos\"}}," +
                "{\"alphaCode\":\"PS\",\"callingCodes\":\"970\",\"translations\":{\"en\":\"Palestine, State of\",\"fr\":\"Palestine\"}}," +
                "{\"alphaCode\":\"PA\",\"callingCodes\":\"507\",\"translations\":{\"en\":\"Panama\",\"fr\":\"Panama\"}}," +
                "{\"alphaCode\":\"PG\",\"callingCodes\":\"675\",\"translations\":{\"en\":\"Papua New Guinea\",\"fr\":\"Papouasie-Nouvelle-Guinée\"}}," +
                "{\"alphaCode\":\"PY\",\"callingCodes\":\"595\",\"translations\":{\"en\":\"Paraguay\",\"fr\":\"Paraguay\"}}," +
                "{\"alphaCode\":\"PE\",\"callingCodes\":\"51\",\"translations\":{\"en\":\"Peru\",\"fr\":\"Pérou\"}}," +
                "{\"alphaCode\":\"PH\",\"callingCodes\":\"63\",\"translations\":{\"en\":\"Philippines\",\"fr\":\"Philippines\"}}," +
                "{\"alphaCode\":\"PN\",\"callingCodes\":\"64\",\"translations\":{\"en\":\"Pitcairn\",\"fr\":\"Îles Pitcairn\"}}," +
                "{\"alphaCode\":\"PL\",\"callingCodes\":\"48\",\"translations\":{\"en\":\"Poland\",\"fr\":\"Pologne\"}}," +
                "{\"alphaCode\":\"PT\",\"callingCodes\":\"351\",\"translations\":{\"en\":\"Portugal\",\"fr\":\"Portugal\"}}," +
                "{\"alphaCode\":\"QA\",\"callingCodes\":\"974\",\"translations\":{\"en\":\"Qatar\",\"fr\":\"Qatar\"}}," +
                "{\"alphaCode\":\"XK\",\"callingCodes\":\"383\",\"translations\":{\"en\":\"Republic of Kosovo\",\"fr\":\"République du Kosovo\"}}," +
                "{\"alphaCode\":\"RE\",\"callingCodes\":\"262\",\"translations\":{\"en\":\"Réunion\",\"fr\":\"Réunion\"}}," +
                "{\"alphaCode\":\"RO\",\"callingCodes\":\"40\",\"translations\":{\"en\":\"Romania\",\"fr\":\"Roumanie\"}}," +
                "{\"alphaCode\":\"RU\",\"callingCodes\":\"7\",\"translations\":{\"en\":\"Russian Federation\",\"fr\":\"Russie\"}}," +
                "{\"alphaCode\":\"RW\",\"callingCodes\":\"250\",\"translations\":{\"en\":\"Rwanda\",\"fr\":\"Rwanda\"}}," +
                "{\"alphaCode\":\"BL\",\"callingCodes\":\"590\",\"translations\":{\"en\":\"Saint Barthélemy\",\"fr\":\"Saint-Barthélemy\"}}," +
                "{\"alphaCode\":\"SH\",\"callingCodes\":\"290\",\"translations\":{\"en\":\"Saint Helena, Ascension and Tristan da Cunha\",\"fr\":\"Sainte-Hélène\"}}," +
                "{\"alphaCode\":\"KN\",\"callingCodes\":\"1869\",\"translations\":{\"en\":\"Saint Kitts and Nevis\",\"fr\":\"Saint-Christophe-et-Niévès\"}}," +
                "{\"alphaCode\":\"LC\",\"callingCodes\":\"1758\",\"translations\":{\"en\":\"Saint Lucia\",\"fr\":\"Saint-Lucie\"}}," +
                "{\"alphaCode\":\"MF\",\"callingCodes\":\"590\",\"translations\":{\"en\":\"Saint Martin (French part)\",\"fr\":\"Saint-Martin\"}}," +
                "{\"alphaCode\":\"PM\",\"callingCodes\":\"508\",\"translations\":{\"en\":\"Saint Pierre and Miquelon\",\"fr\":\"Saint-Pierre-et-Miquelon\"}}," +
                "{\"alphaCode\":\"VC\",\"callingCodes\":\"1784\",\"translations\":{\"en\":\"Saint Vincent and the Grenadines\",\"fr\":\"Saint-Vincent-et-les-Grenadines\"}}," +
                "{\"alphaCode\":\"WS\",\"callingCodes\":\"685\",\"translations\":{\"en\":\"Samoa\",\"fr\":\"Samoa\"}}," +
                "{\"alphaCode\":\"SM\",\"callingCodes\":\"378\",\"translations\":{\"en\":\"San Marino\",\"fr\":\"Saint-Marin\"}}," +
                "{\"alphaCode\":\"ST\",\"callingCodes\":\"239\",\"translations\":{\"en\":\"Sao Tome and Principe\",\"fr\":\"Sao Tomé-et-Principe\"}}," +
                "{\"alphaCode\":\"SA\",\"callingCodes\":\"966\",\"translations\":{\"en\":\"Saudi Arabia\",\"fr\":\"Arabie Saoudite\"}}," +
                "{\"alphaCode\":\"SN\",\"callingCodes\":\"221\",\"translations\":{\"en\":\"Senegal\",\"fr\":\"Sénégal\"}}," +
                "{\"alphaCode\":\"RS\",\"callingCodes\":\"381\",\"translations\":{\"en\":\"Serbia\",\"fr\":\"Serbie\"}}," +
                "{\"alphaCode\":\"SC\",\"callingCodes\":\"248\",\"translations\":{\"en\":\"Seychelles\",\"fr\":\"Seychelles\"}}," +
                "{\"alphaCode\":\"SL\",\"callingCodes\":\"232\",\"translations\":{\"en\":\"Sierra Leone\",\"fr\":\"Sierra Leone\"}}," +
                "{\"alphaCode\":\"SG\",\"callingCodes\":\"65\",\"translations\":{\"en\":\"Singapore\",\"fr\":\"Singapour\"}}," +
                "{\"alphaCode\":\"SX\",\"callingCodes\":\"1721\",\"translations\":{\"en\":\"Sint Maarten (Dutch part)\",\"fr\":\"Saint Martin (partie néerlandaise)\"}}," +
                "{\"alphaCode\":\"SK\",\"callingCodes\":\"421\",\"translations\":{\"en\":\"Slovakia\",\"fr\":\"Slovaquie\"}}," +
                "{\"alphaCode\":\"SI\",\"callingCodes\":\"386\",\"translations\":{\"en\":\"Slovenia\",\"fr\":\"Slovénie\"}}," +
                "{\"alphaCode\":\"SB\",\"callingCodes\":\"677\",\"translations\":{\"en\":\"Solomon Islands\",\"fr\":\"Îles Salomon\"}}," +
                "{\"alphaCode\":\"SO\",\"callingCodes\":\"252\",\"translations\":{\"en\":\"Somalia\",\"fr\":\"Somalie\"}}," +
                "{\"alphaCode\":\"ZA\",\"callingCodes\":\"27\",\"translations\":{\"en\":\"South Africa\",\"fr\":\"Afrique du Sud\"}}," +
                "{\"alphaCode\":\"GS\",\"callingCodes\":\"500\",\"translations\":{\"en\":\"South Georgia and the South Sandwich Islands\",\"fr\":\"Géorgie du Sud-et-les Îles Sandwich du Sud\"}}," +
                "{\"alphaCode\":\"KR\",\"callingCodes\":\"82\",\"translations\":{\"en\":\"Korea (Republic of)\",\"fr\":\"Corée du Sud\"}}," +
                "{\"alphaCode\":\"SS\",\"callingCodes\":\"211\",\"translations\":{\"en\":\"South Sudan\",\"fr\":\"Soudan du Sud\"}}," +
                "{\"alphaCode\":\"ES\",\"callingCodes\":\"34\",\"translations\":{\"en\":\"Spain\",\"fr\":\"Espagne\"}}," +
                "{\"alphaCode\":\"LK\",\"callingCodes\":\"94\",\"translations\":{\"en\":\"Sri Lanka\",\"fr\":\"Sri Lanka\"}}," +
                "{\"alphaCode\":\"SD\",\"callingCodes\":\"249\",\"translations\":{\"en\":\"Sudan\",\"fr\":\"Soudan\"}}," +
                "{\"alphaCode\":\"SR\",\"callingCodes\":\"597\",\"translations\":{\"en\":\"Suriname\",\"fr\":\"Surinam\"}}," +
                "{\"alphaCode\":\"SJ\",\"callingCodes\":\"4779\",\"translations\":{\"en\":\"Svalbard and Jan Mayen\",\"fr\":\"Svalbard et Jan Mayen\"}}," +
                "{\"alphaCode\":\"SZ\",\"callingCodes\":\"268\",\"translations\":{\"en\":\"Swaziland\",\"fr\":\"Swaziland\"}}," +
                "{\"alphaCode\":\"SE\",\"callingCodes\":\"46\",\"translations\":{\"en\":\"Sweden\",\"fr\":\"Suède\"}}," +
                "{\"alphaCode\":\"CH\",\"callingCodes\":\"41\",\"translations\":{\"en\":\"Switzerland\",\"fr\":\"Suisse\"}}," +
                "{\"alphaCode\":\"SY\",\"callingCodes\":\"963\",\"translations\":{\"en\":\"Syrian Arab Republic\",\"fr\":\"Syrie\"}}," +
                "{\"alphaCode\":\"TW\",\"callingCodes\":\"886\",\"translations\":{\"en\":\"Taiwan\",\"fr\":\"Taïwan\"}}," +
                "{\"alphaCode\":\"TJ\",\"callingCodes\":\"992\",\"translations\":{\"en\":\"Tajikistan\",\"fr\":\"Tadjikistan\"}}," +
                "{\"alphaCode\":\"TZ\",\"callingCodes\":\"255\",\"translations\":{\"en\":\"Tanzania, United Republic of\",\"fr\":\"Tanzanie\"}}," +
                "{\"alphaCode\":\"TH\",\"callingCodes\":\"66\",\"translations\":{\"en\":\"Thailand\",\"fr\":\"Thaïlande\"}}," +
                "{\"alphaCode\":\"TL\",\"callingCodes\":\"670\",\"translations\":{\"en\":\"Timor-Leste\",\"fr\":\"Timor oriental\"}}," +
                "{\"alphaCode\":\"TG\",\"callingCodes\":\"228\",\"translations\":{\"en\":\"Togo\",\"fr\":\"Togo\"}}," +
                "{\"alphaCode\":\"TK\",\"callingCodes\":\"690\",\"translations\":{\"en\":\"Tokelau\",\"fr\":\"Tokelau\"}}," +
                "{\"alphaCode\":\"TO\",\"callingCodes\":\"676\",\"translations\":{\"en\":\"Tonga\",\"fr\":\"Tonga\"}}," +
                "{\"alphaCode\":\"TT\",\"callingCodes\":\"1868\",\"translations\":{\"en\":\"Trinidad and Tobago\",\"fr\":\"Trinité et Tobago\"}}," +
                "{\"alphaCode\":\"TN\",\"callingCodes\":\"216\",\"translations\":{\"en\":\"Tunisia\",\"fr\":\"Tunisie\"}}," +
                "{\"alphaCode\":\"TR\",\"callingCodes\":\"90\",\"translations\":{\"en\":\"Turkey\",\"fr\":\"Turquie\"}}," +
                "{\"alphaCode\":\"TM\",\"callingCodes\":\"993\",\"translations\":{\"en\":\"Turkmenistan\",\"fr\":\"Turkménistan\"}}," +
                "{\"alphaCode\":\"TC\",\"callingCodes\":\"1649\",\"translations\":{\"en\":\"Turks and Caicos Islands\",\"fr\":\"Îles Turques-et-Caïques\"}}," +
                "{\"alphaCode\":\"TV\",\"callingCodes\":\"688\",\"translations\":{\"en\":\"Tuvalu\",\"fr\":\"Tuvalu\"}}," +
                "{\"alphaCode\":\"UG\",\"callingCodes\":\"256\",\"translations\":{\"en\":\"Uganda\",\"fr\":\"Uganda\"}}," +
                "{\"alphaCode\":\"UA\",\"callingCodes\":\"380\",\"translations\":{\"en\":\"Ukraine\",\"fr\":\"Ukraine\"}}," +
                "{\"alphaCode\":\"AE\",\"callingCodes\":\"971\",\"translations\":{\"en\":\"United Arab Emirates\",\"fr\":\"Émirats arabes unis\"}}," +
                "{\"alphaCode\":\"GB\",\"callingCodes\":\"44\",\"translations\":{\"en\":\"United Kingdom of Great Britain and Northern Ireland\",\"fr\":\"Royaume-Uni\"}}," +
                "{\"alphaCode\":\"US\",\"callingCodes\":\"1\",\"translations\":{\"en\":\"United States of America\",\"fr\":\"États-Unis\"}}," +
                "{\"alphaCode\":\"UY\",\"callingCodes\":\"598\",\"translations\":{\"en\":\"Uruguay\",\"fr\":\"Uruguay\"}}," +
                "{\"alphaCode\":\"UZ\",\"callingCodes\":\"998\",\"translations\":{\"en\":\"Uzbekistan\",\"fr\":\"Ouzbékistan\"}}," +
                "{\"alphaCode\":\"VU\",\"callingCodes\":\"678\",\"translations\":{\"en\":\"Vanuatu\",\"fr\":\"Vanuatu\"}}," +
                "{\"alphaCode\":\"VE\",\"callingCodes\":\"58\",\"translations\":{\"en\":\"Venezuela (Bolivarian Republic of)\",\"fr\":\"Venezuela\"}}," +
                "{\"alphaCode\":\"VN\",\"callingCodes\":\"84\",\"translations\":{\"en\":\"Viet Nam\",\"fr\":\"Viêt Nam\"}}," +
                "{\"alphaCode\":\"WF\",\"callingCodes\":\"681\",\"translations\":{\"en\":\"Wallis and Futuna\",\"fr\":\"Wallis-et-Futuna\"}}," +
                "{\"alphaCode\":\"EH\",\"callingCodes\":\"212\",\"translations\":{\"en\":\"Western Sahara\",\"fr\":\"Sahara Occidental\"}}," +
                "{\"alphaCode\":\"YE\",\"callingCodes\":\"967\",\"translations\":{\"en\":\"Yemen\",\"fr\":\"Yémen\"}}," +
                "{\"alphaCode\":\"ZM\",\"callingCodes\":\"260\",\"translations\":{\"en\":\"Zambia\",\"fr\":\"Zambie\"}}," +
                "{\"alphaCode\":\"ZW\",\"callingCodes\":\"263\",\"translations\":{\"en\":\"Zimbabwe\",\"fr\":\"Zimbabwe\"}}" +
                "]"

        /**
         * Matches runs of characters from the Unicode combining diacritical marks block. After NFD
         * decomposition an accented letter becomes a base letter plus such a mark, so removing the
         * matches turns "Algérie" into "Algerie".
         */
        private val REGEX_UN_ACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    }

    /**
     * Reassigned every time the dialog opens. filterCountryList dereferences it, but it is only
     * reached through the search listener, which initCountryListDialog installs after assigning
     * the adapter.
     */
    private lateinit var adapter: CountryListAdapter
    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime; without it Gson
     * would not know to build NumberPhone objects for the list elements.
     */
    private val filterListType: Type = object : TypeToken<List<NumberPhone>>() {}.type
    /**
     * Parsed on the thread that constructs the view, once per instance. Gson builds an ArrayList
     * for a List type, which is what lets initFilterFlag sort it in place.
     */
    internal val numberPhoneList: MutableList<NumberPhone> = Gson().fromJson(jsonNumberPhoneList, filterListType)
    /**
     * Built once with only a layout resource. The dialog's child views are inflated when it is
     * first shown, which is why the icon click calls show before initCountryListDialog looks them
     * up.
     */
    private var alertDialog: AlertDialog = AlertDialog.Builder(context).setView(R.layout.alert_dialog_country_list).create()

    // Shows the calling code of the selected country as prefix and its flag as start icon
    internal var numberPhone: NumberPhone by Delegates.observable(NumberPhone()) { _, _, newValue ->
        prefixText = "+${newValue.callingCodes}"
        // The flag drawable is looked up by the lowercased alpha code, e.g. "FR" gives "ic_flag_fr".
        // Locale.ROOT keeps that name independent of the device language; under a Turkish default
        // locale "IN" would lowercase to a dotless "ın" and no drawable would be found. This
        // callback runs only on assignment, so the initial NumberPhone() sets neither prefix nor
        // icon.
        val flagRes = context.resources.getIdentifier("ic_flag_" + newValue.alphaCode.lowercase(Locale.ROOT), "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable has that name, for example if "ic_flag_ax" is
        // not in the app's resources; the previous flag then stays while the prefix still changes.
        if (flagRes != 0) startIconDrawable = ContextCompat.getDrawable(context, flagRes)
    }

    /**
     * Runs on every attach to a window, so each re-attach sorts the list again and resets the
     * selection to the language default, replacing any country picked earlier.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A single line keeps the Enter key from inserting line breaks into the number.
        editText?.isSingleLine = true
        // With the plain number class, the keyboard and key listener accept digits only. A "+" or
        // other characters can therefore only arrive through setText, such as the call in
        // addPhone.
        editText?.inputType = InputType.TYPE_CLASS_NUMBER
        // Without a tint list the layout would tint the start icon, turning the flag into a single
        // colour.
        setStartIconTintList(null)
        // Sorting happens off the UI thread. Because initDefaultLanguage is posted only after
        // initFilterFlag returns, the icon click listener, and so the dialog, cannot exist before
        // the list is sorted.
        Thread {
            initFilterFlag()
            // The default sets the prefix and flag views, so it runs on the UI thread.
            post { initDefaultLanguage() }
        }.start()
    }

    /**
     * Picks "FR" when the device language is French and "GB" otherwise. The !! throws if the list
     * lacks that code. The click listener is set here rather than in onAttachedToWindow so that
     * the dialog only becomes reachable once the sort has finished.
     */
    internal fun initDefaultLanguage() {
        numberPhone = numberPhoneList.find { it.alphaCode == if (isFrenchLanguage()) "FR" else "GB" }!!
        setStartIconOnClickListener {
            // show comes first because the dialog's views, found by id in initCountryListDialog,
            // do not exist until the dialog has been shown. Each click builds a fresh adapter and
            // re-registers every listener.
            alertDialog.show()
            initCountryListDialog()
        }
    }

    /**
     * Reads the current calling code on a worker thread and posts the two-argument overload back
     * to the UI thread, so the number is applied after whatever is already queued there. The code
     * is taken as it stands when the thread runs.
     */
    fun addPhone(phone: String) {
        Thread {
            val callingCodes = numberPhone.callingCodes
            post { addPhone(phone, callingCodes) }
        }.start()
    }

    /**
     * Splits a stored number into country and local part. Example: phone "+33612345678" with
     * callingCodes "+33" contains "+33", leaving "612345678"; the code becomes "33", France is
     * selected and the field shows "612345678". With phone "0612345678" and code "33", the "33" is
     * not found, the leading 0 is dropped, and "612345678" is shown.
     */
    fun addPhone(phone: String, callingCodes: String) {
        var newPhone = phone
        var newCallingCode = callingCodes
        // The check runs before the "+" is stripped from the code, so a code passed as "+33" only
        // removes a "+33" written in the number, and every occurrence anywhere in it is removed by
        // replace. The ignore-case flag has no effect on digits.
        if (newPhone.contains(newCallingCode, true)) newPhone = newPhone.replace(newCallingCode, "")
        if (newPhone.startsWith("0")) newPhone = newPhone.removePrefix("0")
        if (newCallingCode.startsWith("+")) newCallingCode = newCallingCode.removePrefix("+")
        // Takes the first match in the list's current order and leaves the selection unchanged
        // when nothing matches. For "44", GG (Guernsey/Guernesey) comes before IM, JE and GB in
        // the JSON order, the English sort and the French sort alike, so GG is selected.
        numberPhoneList.find { it.callingCodes == newCallingCode }?.let { numberPhone = it }
        // Sets the text even when no country matched, in which case the previous prefix stays.
        editText?.setText(newPhone)
    }

    /**
     * Starts as valid unless the text begins with "+"; every other check applies only when France
     * is selected. For France: "612345678" (9 digits, no 0) and "0612345678" (10 digits with 0)
     * pass, while "061234567", "6123456789" and anything starting with 8 or 9 fail. Other lengths
     * are not checked, so "12" passes. The result also sets or clears the layout's error state.
     */
    fun isValidFormatPhone(): Boolean {
        val number = editText?.text.toString()
        val isFrench = numberPhone.alphaCode == "FR"
        var flag = !number.startsWith("+", true)

        if (isFrench && number.startsWith("9", true)) flag = false
        if (isFrench && number.startsWith("8", true)) flag = false
        if (isFrench && number.length == 9 && number.startsWith("0", true)) flag = false
        if (isFrench && number.length == 10 && !number.startsWith("0", true)) flag = false

        // The error flag and message are updated together so that a passing check also removes an
        // error shown by an earlier failing one.
        isErrorEnabled = !flag
        error = if (flag) null else context.getString(R.string.phone_no_valid)
        return flag
    }

    /**
     * Joins the prefix and the typed number, dropping one leading 0 only when France is selected.
     * For example, "0612345678" with prefix "+33" gives "+33612345678"; for other countries the
     * text is appended unchanged.
     */
    fun getPhoneFormatted(): String {
        val number = editText?.text ?: ""
        val num = number.toString()
        val formatted = if (numberPhone.alphaCode == "FR" && num.startsWith("0", true)) num.removePrefix("0") else num
        return "$prefixText$formatted"
    }

    /**
     * Returns the raw typed text without the prefix, or an empty string when the layout has no
     * EditText.
     */
    fun getPhone(): String {
        return (editText?.text ?: "").toString()
    }

    /**
     * Returns the prefix including "+", for example "+33", or an empty string when no country has
     * been assigned yet.
     */
    fun getCallingCode(): String {
        return (prefixText ?: "").toString()
    }

    /**
     * Wires up the already shown dialog: the list, the row callback, the back button and the
     * search box. It runs on every open, so each open starts with a new adapter holding the full
     * list.
     */
    private fun initCountryListDialog() {
        // The !! requires the dialog layout to contain rvCountryList; later lookups of the same id
        // use ?. and are skipped when it is missing.
        alertDialog.findViewById<RecyclerView>(R.id.rvCountryList)!!.layoutManager = LinearLayoutManager(context)
        adapter = CountryListAdapter(this)
        // The tap performs a click on the back button so that closing and clearing the search go
        // through a single path, then assigns the country. The labelled this is needed because the
        // parameter shadows the numberPhone property.
        adapter.addOnClickListener(object : PhoneTextInputLayout.OnClick {
            override fun onClickItem(numberPhone: NumberPhone) {
                alertDialog.findViewById<ImageView>(R.id.ivBack)?.performClick()
                this@PhoneTextInputLayout.numberPhone = numberPhone
            }
        })
        alertDialog.findViewById<RecyclerView>(R.id.rvCountryList)?.adapter = adapter
        // The full list is handed to the adapter on the next UI loop pass, after the RecyclerView
        // has received the adapter.
        post { adapter.refreshIndicativeNumberPhone(numberPhoneList) }
        // Dismissing also resets the search text. setQuery updates the text view, whose watcher
        // calls onQueryTextChange with an empty string, and filterCountryList then restores the
        // full list for the next open.
        alertDialog.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            alertDialog.dismiss()
            alertDialog.findViewById<SearchView>(R.id.svSearch)?.setQuery("", false)
        }
        // Filters on every change of text. Returning false from both callbacks leaves SearchView's
        // own handling in place, and submitting does not filter any further.
        alertDialog.findViewById<SearchView?>(R.id.svSearch)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                filterCountryList(newText.orEmpty())
                return false
            }
        })
    }

    /**
     * Sorts in place by the name in the device language. String.compareTo compares UTF-16 code
     * units rather than using locale collation, so names starting with an accented capital sort
     * after Z. For example, "Égypte" comes after "Zimbabwe" in French and "Åland Islands" after
     * "Zimbabwe" in English.
     */
    internal fun initFilterFlag() {
        if (isFrenchLanguage()) numberPhoneList.sortWith(Comparator { first, second -> first.translations.fr.compareTo(second.translations.fr) })
        else numberPhoneList.sortWith(Comparator { first, second -> first.translations.en.compareTo(second.translations.en) })
    }

    /**
     * Keeps the countries whose name, in the device language, contains the query as a substring
     * after the name is lowercased and stripped of accents. For example, "alg" matches "Algérie"
     * because the name is compared as "algerie". The result is always posted to the adapter,
     * either as the full list or as a new list.
     */
    internal fun filterCountryList(query: String) {
        val tempList = ArrayList<NumberPhone>()
        // An empty query restores the full shared list, and tempList is left unused.
        if (query.isEmpty()) post { adapter.refreshIndicativeNumberPhone(numberPhoneList) }
        else {
            // The query is lowercased once with the same default locale that is used for each name
            // below.
            val lowerQuery = query.lowercase(locale = Locale.getDefault())
            numberPhoneList.forEach {
                val language = if (isFrenchLanguage()) it.translations.fr else it.translations.en
                if (language.lowercase(Locale.getDefault()).unAccent().contains(lowerQuery)) {
                    tempList.add(it)
                }
            }
            // The filtered copy goes to the adapter, while numberPhoneList keeps every country for
            // the next query.
            post { adapter.refreshIndicativeNumberPhone(tempList) }
        }
    }

    /**
     * Reads the default locale on each call, so sorting, the default country and search all follow
     * whatever the default locale is when they run. Any French locale, for example fr_CA, counts,
     * because only the language part is compared and case is ignored.
     */
    fun isFrenchLanguage(): Boolean{
        //Check local default language
        val currentLocale = Locale.getDefault()
        return currentLocale.language.equals("FR", true)
    }

    /**
     * Decomposes each accented letter into its base letter and its combining marks, then removes
     * the marks. For example, "Côte" becomes "Cote". Letters that have no decomposed form are left
     * as they are.
     */
    private fun CharSequence.unAccent(): String {
        val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
        return REGEX_UN_ACCENT.replace(temp, "")
    }
}
