/*
 * Builds one menu tile from its XML attributes: title, icon text, icon, background, text colour, a
 * 1-based row and column for portrait and for landscape, and dev and supervisor-only flags.
 * Construction follows a fixed order: inflate the layout, read the attributes, look up the child
 * views, then validate, compute the position and apply the defaults, and only then recycle the
 * TypedArray. Afterwards the tile shows either the image icon or the text icon, depending on
 * whether the icon text is empty. The progress bar hides both icons. An alpha of 1 on rlItem marks
 * the tile as enabled.
 */
package com.brisalor.taxi.`object`.menu.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.model.menu.ItemPosition
import com.brisalor.taxi.model.menu.ItemPositionOrientation

/**
 * The only constructor takes a non-null AttributeSet, so an Item can only be created by XML
 * inflation or by passing explicit attributes.
 */
open class Item(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * View.inflate with a non-null root attaches the layout and returns that root, so item refers
     * to this Item itself.
     */
    internal val item: View
    /**
     * Valid only inside init, because it is recycled at the end of construction.
     */
    private var styleAttr: TypedArray

    private var titleItem: String
    private var iconTextItem: String
    private var iconItem: Int
    private var backgroundItem: Int
    private var textColor: Int

    /**
     * These rows and columns are 1-based in XML. The default 0 becomes -1 once initItemPosition
     * subtracts one.
     */
    private var rowScreenVertical: Int
    private var columnScreenVertical: Int
    private var rowScreenLandscape: Int
    private var columnScreenLandscape: Int
    /**
     * Always assigned during init by initItemPosition, so it is set once construction finishes.
     */
    lateinit var itemPositionOrientation: ItemPositionOrientation
    var isItemDev: Boolean = false
    var isSupervisorOnly: Boolean = false

    private val tvItem: TextView
    private val tvTitleItem: TextView
    private val tvBadge: TextView
    private val ivItem: ImageView
    private val rlItem: RelativeLayout
    val pbItem: ProgressBar

    init {
        item = inflate(context, R.layout.menu_my_flotte_item, this)

        // With defStyleAttr and defStyleRes set to 0, values come only from the XML attributes and
        // the theme.
        styleAttr = context.theme.obtainStyledAttributes(attrs, R.styleable.Item, 0, 0)

        // Récupérer les attributs (indices dans R.styleable.Item)
        titleItem = styleAttr.getString(R.styleable.Item_titleItem).orEmpty()
        // A missing string becomes "".
        iconTextItem = styleAttr.getString(R.styleable.Item_iconTextItem).orEmpty()
        // A missing icon or background gives resource id 0, which is still passed on to setIcon
        // and setBackground in initItemDefault.
        iconItem = styleAttr.getResourceId(R.styleable.Item_iconItem, 0)
        backgroundItem = styleAttr.getResourceId(R.styleable.Item_backgroundItem, 0)
        // A colour of 0 is treated as "no colour" in initItemDefault, so an explicit 0 keeps the
        // layout's own text colours.
        textColor = styleAttr.getInt(R.styleable.Item_colorTextItem, 0)

        rowScreenVertical = styleAttr.getInt(R.styleable.Item_rowScreenVertical, 0)
        columnScreenVertical = styleAttr.getInt(R.styleable.Item_columnScreenVertical, 0)
        rowScreenLandscape = styleAttr.getInt(R.styleable.Item_rowScreenLandscape, 0)
        columnScreenLandscape = styleAttr.getInt(R.styleable.Item_columnScreenLandscape, 0)
        // MyFlotteGridLayout reads both flags to decide whether the tile replaces an empty cell.
        isItemDev = styleAttr.getBoolean(R.styleable.Item_isItemDev, false)
        isSupervisorOnly = styleAttr.getBoolean(R.styleable.Item_isSupervisorOnly, false)

        // Changement de référence
        tvItem = item.findViewById(R.id.tvItem)
        tvTitleItem = item.findViewById(R.id.tvTitleItem)
        tvBadge = item.findViewById(R.id.tvBadge)
        ivItem = item.findViewById(R.id.ivItem)
        rlItem = item.findViewById(R.id.rlItem)
        pbItem = item.findViewById(R.id.pbItem)

        // All three calls touch the views looked up above, so they must stay after the
        // findViewById block.
        checkFormatItem()
        initItemPosition()
        initItemDefault()

        // Libérer les ressources (très bonne habitude après une utilisation de TypedArray)
        styleAttr.recycle()
    }

    /** Vérification du format d'un item. */
    private fun checkFormatItem() {
        // In edit mode this check is skipped so the layout preview still renders items without an
        // id.
        if (!isInEditMode && this.id == View.NO_ID) {
            // The exception propagates out of the constructor, so inflating an Item without an
            // android:id fails.
            throw IllegalArgumentException("L'ID de Item ne peut pas être null.")
        }
    }

    /**
     * Converts the XML positions to 0-based ones. For example, rowScreenVertical 2 and
     * columnScreenVertical 3 give ItemPosition(1, 2).
     */
    private fun initItemPosition() {
        val itemPositionVertical =
            ItemPosition(rowScreenVertical - 1, columnScreenVertical - 1)
        val itemPositionLandscape =
            ItemPosition(rowScreenLandscape - 1, columnScreenLandscape - 1)
        this.itemPositionOrientation = ItemPositionOrientation(
            itemPositionVertical,
            itemPositionLandscape
        )
    }

    /**
     * setIconText already chooses between icon and text, and hideProgressBar chooses again after
     * hiding the bar, so the visible state matches the icon text.
     */
    private fun initItemDefault() {
        this.setBackground(backgroundItem)
        this.setTitle(titleItem)
        this.setIcon(iconItem)
        this.setIconText(iconTextItem)

        if (textColor != 0) {
            // These lookups find the same views as tvItem and tvTitleItem.
            item.findViewById<TextView>(R.id.tvItem).setTextColor(textColor)
            item.findViewById<TextView>(R.id.tvTitleItem).setTextColor(textColor)
        }

        // Initialisation
        this.hideProgressBar()
        this.enable()
    }

    private fun initDisplayItem() {
        // With icon text "A" the text icon shows and the image is hidden. With "" the image shows.
        if (this.getIconText().isEmpty()) {
            this.showIcon()
        } else {
            this.showIconText()
        }
    }

    private fun isScreenVertical(): Boolean {
        val currentOrientation: Int = context.resources.configuration.orientation
        return currentOrientation == Configuration.ORIENTATION_PORTRAIT
    }

    private fun showIcon() {
        tvItem.visibility = GONE

        tvBadge.visibility = GONE

        ivItem.visibility = VISIBLE
    }

    private fun showIconText() {
        tvItem.visibility = VISIBLE

        tvBadge.visibility = GONE

        ivItem.visibility = GONE
    }

    fun isEnable(): Boolean {
        // Only enable() sets alpha to 1 in this class, and any other alpha counts as disabled.
        return item.findViewById<RelativeLayout>(R.id.rlItem).alpha == 1f
    }

    fun showBadge(number: String?) {
        tvBadge.visibility = VISIBLE

        val dp16 = UtilsApp().dpToPx(16)
        // Null or "" gives a 24 dp star badge with no text and no padding. "3" gives a pill that
        // wraps its text with 16 dp of horizontal padding.
        if (number.isNullOrEmpty()) {
            tvBadge.setBackgroundResource(R.drawable.bg_badge_star)
            tvBadge.text = ""
            tvBadge.setPadding(0, 0, 0, 0)
            tvBadge.layoutParams.width = UtilsApp().dpToPx(24)
        } else {
            tvBadge.setBackgroundResource(R.drawable.inbox_selected_shape)
            tvBadge.setPadding(dp16, 0, dp16, 0)
            tvBadge.text = number
            tvBadge.layoutParams.width =
                ViewGroup.LayoutParams.WRAP_CONTENT // Réinitialisation de la largeur
        }
        // Demande une mise en page si besoins pour mettre à jour la taille
        tvBadge.requestLayout()
    }

    fun hideBadge() {
        tvBadge.visibility = GONE
    }

    /**
     * Mise à jour de la marge à droite du badge
     * @param dp La valeur de la marge à droite du badge en dp
     */
    fun updateMarginRightBadge(dp: Int) {
        // The cast relies on the parent layout giving tvBadge margin-capable params. Reassigning
        // the params applies the new margin.
        val params = tvBadge.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = UtilsApp().dpToPx(dp)
        tvBadge.layoutParams = params
    }

    /**
     * Mise à jour de la marge en haut du badge
     * @param dp La valeur de la marge en haut du badge en dp
     */
    fun updateMarginTopBadge(dp: Int) {
        val params = tvBadge.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = UtilsApp().dpToPx(dp)
        tvBadge.layoutParams = params
    }

    fun enable() {
        // In the editor preview the tile keeps its inflated look.
        if (this.isInEditMode) {
            return
        }
        this.isClickable = true
        // Clears any colour filter on the background and sets the alpha that isEnable checks.
        rlItem.background.colorFilter = null
        rlItem.alpha = 1f
        rlItem.invalidate()
    }

    val isProgressBarVisible: Boolean
        get() = pbItem.visibility == VISIBLE

    fun hideProgressBar() {
        pbItem.visibility = GONE

        // Restores whichever icon matches the current icon text, rather than a fixed visibility.
        this.initDisplayItem()
    }

    fun showProgressBar() {
        pbItem.visibility = VISIBLE

        // The title and the badge keep their visibility while loading.
        tvItem.visibility = GONE
        ivItem.visibility = GONE
    }

    /** Mettre à jour la couleur du background. */
    fun setBackground(resource: Int) {
        rlItem.setBackgroundResource(resource)
    }

    fun setColorBackground(color: Int) {
        rlItem.setBackgroundColor(color)
    }

    fun getColorBackground(): Int {
        // Works only when the background is a ColorDrawable, as after setColorBackground. A
        // drawable of another type makes the cast throw ClassCastException.
        return (rlItem.background as ColorDrawable).color
    }

    fun setTitle(titleId: Int) {
        this.setTitle(context.getString(titleId))
    }

    fun setTitle(title: String) {
        tvTitleItem.text = title

        // Pour appliquer la nouvelle valeur SP après le rendu de la vue, nous pouvons utiliser post()
        // Utiliser post() pour attendre que la vue soit complètement rendue avant de modifier la taille du texte
        tvTitleItem.post {
            // The check runs after layout, when lineCount is known. In landscape a title wrapping
            // onto two or more lines drops to 12 sp, and nothing here enlarges it again.
            if (!this.isScreenVertical() && tvTitleItem.lineCount > 1) {
                tvTitleItem.textSize = 12f
            }
        }
    }

    fun getTitle(): String {
        return tvTitleItem.text.toString()
    }

    protected fun getTitleView(): TextView {
        return tvTitleItem
    }

    fun setIcon(drawable: Drawable?) {
        // A null drawable is ignored, so the previous image stays.
        if (drawable != null) {
            ivItem.setImageDrawable(drawable)
        }
    }

    fun setIcon(resource: Int) {
        ivItem.setImageResource(resource)
    }

    fun getIcon(): Drawable? {
        return ivItem.drawable
    }

    fun setIconText(iconText: String) {
        tvItem.text = iconText

        // Re-selects the icon or text display from the new icon text.
        this.initDisplayItem()
    }

    fun getIconText(): String {
        return tvItem.text.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a plain Item, even with the
        // same id.
        if (javaClass != other?.javaClass) return false

        other as Item
        // Two tiles are equal when they share a view id, consistent with hashCode returning that
        // id.
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return this.id
    }
}
