package com.brisalor.taxi.`object`.menu.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.brisalor.taxi.R
import com.brisalor.taxi.model.menu.ItemPosition
import com.brisalor.taxi.`object`.manager.SettingManager

/**
 * Lays out child Items as nbColumnLayout containers of nbRowLayout cells. Each Item is placed by
 * its portrait or landscape position, following the current orientation.
 */
class MyFlotteGridLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private var styleAttr: TypedArray

    val itemList: MutableList<Item> = mutableListOf()
    private val nbRowLayout: Int
    private val nbColumnLayout: Int

    var isSupervisor: Boolean = false

    init {
        styleAttr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.myFlotteGridLayout,
            0, 0)

        // Indices dans R.styleable.myFlotteGridLayout
        nbRowLayout = styleAttr.getInt(R.styleable.myFlotteGridLayout_nbRowLayout, 0)
        // A missing value gives 0, which yields no cells.
        nbColumnLayout = styleAttr.getInt(R.styleable.myFlotteGridLayout_nbColumnLayout, 0)

        // Libérer les ressources (très bonne habitude après une utilisation de TypedArray)
        styleAttr.recycle()

        // Each column container has weight 1, so with weightSum equal to the column count every
        // column gets an equal share.
        weightSum = nbColumnLayout.toFloat()

        // In portrait, columns sit side by side and stack their rows vertically. In landscape,
        // each column becomes a horizontal strip and the strips stack vertically.
        orientation = if (this.isScreenVertical()) {
            LinearLayout.HORIZONTAL
        } else {
            LinearLayout.VERTICAL
        }

        isSaveEnabled = true
    }

    override fun onAttachedToWindow() {
        // Filtering must precede the removal, since it reads the children declared in XML.
        // Afterwards only itemList holds them.
        this.filterItem()

        // Suppression des vues pré-existantes
        this.removeAllViewsInLayout()

        this.placeItem()

        super.onAttachedToWindow()
    }

    /** Filtrer les items dont les positions ne sont pas dans les limites du GridLayout. */
    private fun filterItem() {
        val childCount = this.childCount
        for (i in 0 until childCount) {
            // Children that are not Items are dropped by the removal that follows.
            if (this.getChildAt(i) is Item) {
                val item = (this.getChildAt(i) as Item)

                if (isNotOutOfLimitItemPosition(item)) {
                    itemList.add(item)
                }
            }
        }
    }

    private fun placeItem() {
        // e.g. 3 columns by 4 rows gives 3 containers of 4 cells. Every cell receives either an
        // Item or an ItemEmpty.
        for (column in 0 until nbColumnLayout) {
            val linearLayout: LinearLayout =
                if (this.isScreenVertical()) {
                    newLinearLayoutVertical()
                } else {
                    newLinearLayoutHorizontal()
                }

            for (row in 0 until nbRowLayout) {
                val itemPosition = ItemPosition(row, column)
                // An item that still has a parent is detached first, because addView throws for a
                // child that already has one.
                val item = this.getItemToPosition(itemPosition)

                // Supprimer la vue de son parent si elle en a un actuellement
                if (item?.parent != null) {
                    (item.parent as ViewGroup).removeView(item)
                }

                // The cell stays empty when no item matches, when a dev item is shown outside edit
                // or test mode, or when a supervisor-only item is shown to a non-supervisor.
                if (item == null
                    || !isShowItemDev(item)
                    || item.isSupervisorOnly && !isSupervisor
                ) {
                    // Rows are added in ascending order, so the index equals the current child
                    // count.
                    linearLayout.addView(newItemEmpty(), row)
                } else {
                    linearLayout.addView(formatItem(item), row)
                }
            }

            // Ajouter la disposition à la vue, même si elle est vide
            this.addView(linearLayout, column)
        }
    }

    private fun isShowItemDev(item: Item): Boolean {
        return if (this.isInEditMode) {
            true
        } else if (SettingManager().getAppDriverConfig().isTestMode) {
            true
        } else !item.isItemDev
    }

    /**
     * Détermine si la position de l'élément spécifié est dans les limites du GridLayout.
     *
     * @param item L'élément dont la position doit être vérifiée.
     * @return `true` si l'élément est dans les limites du GridLayout, sinon `false`.
     */
    private fun isNotOutOfLimitItemPosition(item: Item): Boolean {
        return this.getItemPosition(item).isNotOutOfLimit(nbRowLayout, nbColumnLayout)
    }

    /**
     * Récupère la position de l'élément spécifié.
     * En fonction de l'orientation de l'écran, la position de l'élément peut être verticale ou horizontale.
     *
     * @param item L'élément pour lequel la position est récupérée.
     * @return La position de l'élément.
     */
    private fun getItemPosition(item: Item): ItemPosition {
        return item.itemPositionOrientation.itemPosition(isScreenVertical())
    }

    /**
     * Vérification de la position de l'écran - Verticale ou Horizontale.
     */
    private fun isScreenVertical(): Boolean {
        val currentOrientation: Int = context.resources.configuration.orientation
        return currentOrientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Récupération de l'Item correspondant à la position.
     * @param itemPosition La position donc nous voulons récupérer l'Item.
     */
    private fun getItemToPosition(itemPosition: ItemPosition): Item? {
        // The first match wins. Later items with the same position are never placed.
        for (item in itemList) {
            if (getItemPosition(item) == itemPosition) {
                return item
            }
        }
        return null
    }

    /**
     * Formater un item pour qu'il est pris le place choisi.
     * @param item L'item a formaté.
     */
    private fun formatItem(item: Item): Item {
        // In portrait, cells in a vertical container share the height by weight. In landscape,
        // they share the width.
        if (isScreenVertical()) {
            item.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                1.0f
            )
        } else {
            item.layoutParams = LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                1.0f
            )
        }
        return item
    }

    /**
     * Créé une nouvelle vue de type ItemEmpty avec un LayoutParams spécifique en fonction du mode portrait ou paysage de l'écran.
     *
     * La vue est remplie avec les paramètres suivants :
     * - En mode portrait, LayoutParams est défini pour occuper la largeur parente (MATCH_PARENT) et une hauteur fixe de 0dp, avec un poids de 1.0f.
     * - En mode paysage, LayoutParams est défini pour occuper la hauteur parente (MATCH_PARENT) et une largeur fixe de 0dp, avec un poids de 1.0f.
     *
     * @return Une nouvelle vue ItemEmpty configurée avec les LayoutParams spécifiés selon le mode d'orientation de l'écran.
     */
    private fun newItemEmpty(): View {
        val itemEmpty = ItemEmpty(context)

        if (isScreenVertical()) {
            itemEmpty.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                1.0f
            )
        } else {
            itemEmpty.layoutParams = LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                1.0f
            )
        }
        return itemEmpty
    }

    private fun newLinearLayoutVertical(): LinearLayout {
        val linearLayout = LinearLayout(context)
        // weightSum equals the row count, so each weight-1 cell gets an equal share, e.g. 4 rows
        // give 25% each.
        linearLayout.weightSum = nbRowLayout.toFloat()
        linearLayout.orientation = VERTICAL
        linearLayout.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
        return linearLayout
    }

    private fun newLinearLayoutHorizontal(): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.weightSum = nbRowLayout.toFloat()
        linearLayout.orientation = HORIZONTAL
        linearLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f)
        return linearLayout
    }

    /**
     * Returns the row and column counts packed into an ItemPosition, not a cell position.
     */
    internal fun getDimensionGridLayout(): ItemPosition {
        return ItemPosition(
            row = nbRowLayout,
            column = nbColumnLayout
        )
    }
}
