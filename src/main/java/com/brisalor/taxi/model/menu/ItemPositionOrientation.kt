/*
 * Pairs an ItemPosition for portrait with one for landscape and returns one of them by a Boolean
 * flag. Equality and hashing use both positions, so equal pairs act as the same map key or set
 * element.
 */
package com.brisalor.taxi.model.menu

class ItemPositionOrientation(private val itemPositionVertical:ItemPosition,private val itemPositionLandscape:ItemPosition)
{
  fun itemPosition(isVertical:Boolean):ItemPosition
  {
      return when(isVertical)
      {
          true->itemPositionVertical
          false->itemPositionLandscape
      }
  }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass is never equal to this class.
        if (javaClass != other?.javaClass) return false

        other as ItemPositionOrientation

        if (itemPositionVertical != other.itemPositionVertical) return false
        if (itemPositionLandscape != other.itemPositionLandscape) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = itemPositionVertical.hashCode()
        // The 31 multiplier makes the order count, so swapping the two positions usually gives a
        // different hash.
        result = 31 * result + itemPositionLandscape.hashCode()
        return result
    }


}
