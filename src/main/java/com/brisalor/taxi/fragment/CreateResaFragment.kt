package com.brisalor.taxi.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.brisalor.shared.entities.Client
import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.api.gateWay.GateWayApi
import com.brisalor.taxi.databinding.FragmentCreateResaBinding
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.dateTimePicker.DatePicker
import com.brisalor.taxi.`object`.dateTimePicker.TimePicker
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.PlaceManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.google.android.libraries.places.api.Places
import com.google.android.material.slider.Slider

class CreateResaFragment : MyFlotteFragment() {


    companion object {
        private const val REQUEST_CODE_ORIGIN = 1100
        private const val REQUEST_CODE_DESTINATION = 1101
    }

    // Binding lié à la vue du fragment
    var binding: FragmentCreateResaBinding? = null

    // Un gestionnaire pour gérer les interactions avec Google Places
    private lateinit var placeManager: PlaceManager

    // Variable pour stocker les informations sur la réservation
    var resa = Resa()

    private val modePrice = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentConfig.canDisplayHailList = false
        // Gestionnaire de lieux Google Places
        placeManager = PlaceManager(requireActivity())

        // Initialise le binding avec la vue
        binding = FragmentCreateResaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gestion de la navigation lorsqu'on clique sur l'icône de retour dans la barre de navigation
        binding?.mbtCreateResa?.setNavigationOnClickListener {
            showBackFragment()
        }

        // Initialise le client Places pour interagir avec l'API des suggestions de lieux
        Places.initialize(requireContext(), "YOUR_GOOGLE_PLACES_API_KEY")
        Places.createClient(requireContext())

        // Initialisation des données de la réservation avec des valeurs par défaut
        resa.client = Client()
        // The source is a fixed prefix followed by the driver id; a driver with id 42 gives
        // "cntNancy_42".
        resa.source = "cntNancy_" + DriverManager().driver.id
        resa.minutesBeforeDispatch = SettingManager().appDriverConfig.minutesBeforeDispatch

        // Affichage du nombre de minutes avant départ dans l'interface
        binding?.tilBeforeDispatch?.editText?.setText(resa.minutesBeforeDispatch.toString())

        // Écoute les changements de texte pour permettre une mise à jour dynamique des minutes avant départ
        binding?.tilBeforeDispatch?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty or non-numeric text becomes 0, and negative numbers are clamped to 0, so
                // minutesBeforeDispatch is never negative. For example, "12" gives 12, "-5" gives
                // 0 and "" gives 0.
                val minutesBeforeDispatch = s?.toString()?.toIntOrNull() ?: 0
                resa.minutesBeforeDispatch = if (minutesBeforeDispatch > 0) {
                    minutesBeforeDispatch
                } else {
                    0
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Si l'option de forcer la création d'un groupe est activée dans les paramètres,
        // on applique le code de groupe défini
        if (SettingManager().appDriverConfig.isForceCreateResaGroup) {
            // The group code is set only when the configuration flag is on. Otherwise it keeps its
            // default from Resa.
            resa.groupCodeForceCreateResa = "cntNancy"
        }

        // Initialise les boutons et autres éléments UI
        showButton()
        initSlideResa()
        initDateTimePicker()
        initPlacesGoogle()
        initModePrice()
        initButtonValidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released along with the view. Code that runs afterwards sees null through
        // binding?.
        binding = null
    }

    /**
     * Initialise le bouton de validation qui remplit et envoie la réservation.
     */
    private fun initButtonValidate() {
        // Clique sur le bouton de validation pour envoyer les données de la réservation
        binding?.mbtValidate?.setOnClickListener {

            // resa.client is assigned in onViewCreated, so the !! holds on this click.
            resa.client!!.phone = binding?.tilPhonePassenger?.getPhoneFormatted()
            resa.client!!.lastName = binding?.tilLastName?.editText?.text?.toString()
            resa.client!!.firstName = binding?.tilFirstName?.editText?.text?.toString()
            resa.comment = binding?.tilComment?.editText?.text.toString()

            // The price text is read even when its field is hidden. It is only used in maximum or
            // fixed mode, where an empty field gives a null price that isDataValid rejects.
            val price = binding?.tilPrice?.editText?.text.toString()

            // Gestion de la logique de tarif en fonction de l'option sélectionnée (aucun tarif, max ou fixe)

            // Si l'utilisateur n'a pas choisi le tarif
            if (isPriceNone()) {
                resa.maximumPrice = null
                resa.fixedPrice = null
            } else {
                // Si le tarif maximum est sélectionné
                if (isPriceMax()) {
                    // An empty field stores null, which makes isPriceMaxValid fail.
                    resa.maximumPrice = if (price.isEmpty()) null else price.toDoubleOrNull()
                    resa.fixedPrice = null
                } else {

                    if (isPriceFixed()) {
                        // Si le tarif fixe est sélectionné
                        resa.maximumPrice = null
                        // An empty field stores null, which makes isPriceFixedValid fail.
                        resa.fixedPrice = if (price.isEmpty()) null else price.toDoubleOrNull()
                    }
                }
            }

            // Vérifie si les données sont valides avant d'envoyer la réservation
            if (isDataValid()) {
                sendResa()
            }
        }
    }

    private fun sendResa() {
        // Affiche la barre de progression pour montrer que l'envoi est en cours
        showProgressBar()
        // Observing with viewLifecycleOwner ties the result callback to the view's lifecycle
        // rather than to the fragment's.
        GateWayApi().hailGateWayViewModel.createHail(resa).observe(
            viewLifecycleOwner
        ) { response ->
            // Vérifie si la réponse est un succès
            if (response.success) {
                // Revient à l'écran précédent
                showBackFragment()
                // Affiche un message de succès à l'utilisateur
                showPositiveSnackBar(R.string.fragment_create_resa_resa_create)
            } else if (!response.success) {
                // Si l'envoi a échoué
                showButton()
                // Affiche un message d'erreur à l'utilisateur
                if (response.message == null) {
                    showNegativeSnackBar(R.string.error)
                } else {

                    // The null case is handled just above, so message is non-null on this branch.
                    showNegativeSnackBar(response.message!!)
                }
            }
        }
    }

    /**
     * Initialise la sélection via Google Places de l'origine et de la destination.
     */
    private fun initPlacesGoogle() {
        // Action sur le clic du champ d'origine pour permettre l'entrée de l'adresse de départ
        binding?.tilOrigin?.editText?.setOnClickListener {
            // Affiche un lieu spécifique (point de départ)
            placeManager.showAndSelectedPlace(REQUEST_CODE_ORIGIN) { location ->
                // Met à jour l'affichage avec l'adresse sélectionnée
                location?.let {
                    resa.origin = it
                    binding?.tilOrigin?.editText!!.setText(location.name)
                }

                // Valide le lieu sélectionné pour l'origine
                if (isOriginPlaceIncomplete()) {
                    // Affiche un message d'erreur si l'origine est invalide
                    binding?.tilOrigin?.error =
                        getString(R.string.fragment_create_resa_origin_invalid)
                } else {
                    // Supprime l'erreur si l'origine est correcte
                    binding?.tilOrigin?.error = null
                    binding?.tilOrigin?.isErrorEnabled = false
                }
            }
        }

        // Action sur le clic du champ de destination pour permettre l'entrée de l'adresse d'arrivée
        binding?.tilDestination?.editText?.setOnClickListener {
            // Affiche un lieu spécifique (point d'arrivée)
            placeManager.showAndSelectedPlace(REQUEST_CODE_DESTINATION) { location ->
                // Met à jour l'affichage avec l'adresse de destination sélectionnée
                location?.let {
                    resa.destination = it
                    binding?.tilDestination?.editText!!.setText(location.name)
                }
            }
        }
    }

    /**
     * Initialise les options de tarifs (aucun tarif, max ou fixe)
     */

    //FIXME CHANGE BY RADIO
    private fun initModePrice() {
        // Options de tarification
        val priceNone = getString(R.string.fragment_create_resa_none)
        val priceMax = getString(R.string.fragment_create_resa_price_max)
        val priceFixed = getString(R.string.fragment_create_resa_price_forfait)


        // Ajoute les options de tarif à la liste
        modePrice.addAll(listOf(priceNone, priceMax, priceFixed))

        // Définit l'adaptateur pour l'AutoCompleteTextView
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, modePrice)
        binding?.actvPrice?.setAdapter(adapter)

        // Définir l'option par défaut sur "Aucun"
        binding?.actvPrice?.setText(modePrice[0],false)
        binding?.tilPrice?.visibility = View.GONE

        // Gestion de l'élément sélectionné et modification de l'état de l'interface
        binding?.actvPrice?.setOnItemClickListener { _, _, position, _ ->
            val itemCurrent = modePrice[position]
            // Si "Aucun" est sélectionné
            if (itemCurrent == priceNone) {
                binding?.tilPrice?.visibility = View.GONE
            } else {
                // Si le tarif maximum est sélectionné
                if (itemCurrent == priceMax) {
                    binding?.tilPrice?.visibility = View.VISIBLE
                    binding?.tilPrice?.hint = priceMax
                } else {
                    if (itemCurrent == priceFixed) {
                        binding?.tilPrice?.visibility = View.VISIBLE
                        binding?.tilPrice?.hint = priceFixed
                    }
                }
            }
        }
    }

    /**
     * Gestion du retour du résultat sur la sélection d'origine ou de destination
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to placeManager, which received REQUEST_CODE_ORIGIN or
        // REQUEST_CODE_DESTINATION through showAndSelectedPlace.
        placeManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Initialise les curseurs pour la gestion des sièges et des bagages.
     */
    private fun initSlideResa() {
        binding?.slSeat?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // While a finger is on the slider, fragment swiping is switched off so the drag
                // only moves the slider. It is switched back on when the touch ends.
                fragmentConfig.canSwipeFragment = false
            }

            override fun onStopTrackingTouch(slider: Slider) {
                fragmentConfig.canSwipeFragment = true
            }
        })

        // Mise à jour du nombre de sièges
        binding?.slSeat?.addOnChangeListener { _, value, _ ->
            binding?.tvSeat?.text = value.toInt().toString()
            resa.seats = value.toInt()
        }

        // Initialisation des sièges avec une valeur par défaut
        binding?.slSeat?.value = 1f
        binding?.tvSeat?.text = "1"
        resa.seats = 1

        // Curseur des bagages
        binding?.slBag?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                fragmentConfig.canSwipeFragment = false
            }

            override fun onStopTrackingTouch(slider: Slider) {
                fragmentConfig.canSwipeFragment = true
            }
        })

        binding?.slBag?.addOnChangeListener { _, value, _ ->
            binding?.tvBag?.text = value.toInt().toString()
            resa.suitcase = value.toInt()
        }

        // Initialisation des bagages avec une valeur par défaut
        binding?.slBag?.value = 0f
        binding?.tvBag?.text = "0"
        resa.suitcase = 0
    }

    /**
     * Initialise les sélecteurs de date et d'heure pour la réservation.
     */
    private fun initDateTimePicker() {
        // Sélecteur de date
        DatePicker(
            requireActivity(),
            binding?.tilDate?.editText
        ).dateChange(true) { year, month, day ->
            resa.date = UtilsApp().updateYearMonthDayDate(resa.date, year, month, day)
        }

        // Sélecteur d'heure
        TimePicker(
            requireActivity(),
            binding?.tilTime?.editText
        ).timeChange(true, 5) { hour, minute ->
            resa.date = UtilsApp().updateHourMinuteDate(resa.date, hour, minute)
        }
    }

    /**
     * All errors are cleared first and every check runs without returning early, so each invalid
     * field shows its message at the same time.
     */
    private fun isDataValid(): Boolean {
        var res = true

        // Réinitialise les erreurs des champs de prix, téléphone et origine
        binding?.tilPrice?.error = null
        binding?.tilPrice?.isErrorEnabled = false
        binding?.tilPhonePassenger?.error = null
        binding?.tilPhonePassenger?.isErrorEnabled = false
        binding?.tilOrigin?.error = null
        binding?.tilOrigin?.isErrorEnabled = false

        // Validation du numéro de téléphone du passager
        if (binding?.tilPhonePassenger?.getPhone().isNullOrEmpty()) {
            res = false
            binding?.tilPhonePassenger?.error =
                getString(R.string.fragment_create_resa_phone_require)
        }

        // Validation du numéro de téléphone si non vide
        if (!binding?.tilPhonePassenger?.getPhone().isNullOrEmpty()) {
            if (binding?.tilPhonePassenger?.isValidFormatPhone() != true) {
                res = false
                binding?.tilPhonePassenger?.error =
                    getString(R.string.fragment_create_resa_phone_invalid)
            }
        }

        // Validation de l'origine
        if (resa.origin.name.isEmpty()) {
            res = false
            binding?.tilOrigin?.error = getString(R.string.fragment_create_resa_origin_require)
        }

        if (resa.origin.name.isNotEmpty()) {
            if (isOriginPlaceIncomplete()) {
                res = false
                binding?.tilOrigin?.error = getString(R.string.fragment_create_resa_origin_invalid)
            }
        }

        // Validation du prix maximum ou forfaitaire si sélectionné
        if (!isPriceMaxValid() || !isPriceFixedValid()) {
            // In "none" mode both checks pass, because each one only fails when its own mode is
            // selected.
            res = false
            binding?.tilPrice?.error = getString(R.string.fragment_create_resa_price_require)
        }

        return res
    }

    /**
     * Vérifie s'il manque le code postal ou la ville de l'adresse d'origine renseignée
     */
    fun isOriginPlaceIncomplete(): Boolean {
        Log.i(tagName, "isOriginPlaceIncomplete ${resa.origin}")
        // Returns true when the origin has a name but its postcode or city is empty. A true result
        // is what triggers the "origin invalid" error at both call sites. An origin with no name
        // returns false here and is handled by the "origin required" check instead.
        return (resa.origin.name.isNotEmpty()) && (resa.origin.postcode.isEmpty() || resa.origin.city.isEmpty())
    }

    /**
     * Vérifie si le tarif maximum est correctement renseigné
     */
    private fun isPriceMaxValid(): Boolean {
        // True when the maximum mode is not selected, or when it is selected and a price was
        // parsed. An empty price field in maximum mode therefore fails.
        return !isPriceMax() || (isPriceMax() && resa.maximumPrice != null)
    }

    private fun isPriceFixedValid(): Boolean {
        return !isPriceFixed() || (isPriceFixed() && resa.fixedPrice != null)
    }

    /**
     * Vérifie si le mode de tarification est "Aucun"
     */
    private fun isPriceNone(): Boolean {
        // The price mode is found by comparing the text shown in actvPrice with modePrice by
        // position: 0 is none, 1 is maximum and 2 is fixed. This matches the order used in
        // initModePrice, so that method must have run before any of these checks.
        return binding?.actvPrice?.text.toString() == modePrice[0]
    }

    /**
     * Vérifie si le mode de tarification est "Tarif Maximum"
     */
    private fun isPriceMax(): Boolean {
        return binding?.actvPrice?.text.toString() == modePrice[1]
    }

    /**
     * Vérifie si le mode de tarification est "Tarif Fixe"
     */
    private fun isPriceFixed(): Boolean {
        return binding?.actvPrice?.text.toString() == modePrice[2]
    }

    /**
     * Affiche la barre de progression et cache les boutons pendant l'envoi de la réservation.
     */
    private fun showProgressBar() {
        binding?.pbCreateResa?.visibility = View.VISIBLE
        binding?.mbtValidate?.visibility = View.GONE
    }

    /**
     * Cache la barre de progression et affiche les boutons lorsque l'envoi est terminé.
     */
    private fun showButton() {
        binding?.pbCreateResa?.visibility = View.GONE
        binding?.mbtValidate?.visibility = View.VISIBLE
    }

}
