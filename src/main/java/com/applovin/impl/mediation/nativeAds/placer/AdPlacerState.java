/*
 * Tracks where native ads go in a list that mixes ads with content items. positions holds the slot
 * indexes allowed for ads, while ads and adPositions record which slots hold a placed ad. The
 * constructor builds the slots from the fixed positions plus an optional repeating interval.
 * setRange and nextAvailablePosition find an empty slot inside the visible range. The conversion
 * methods translate between item indexes and indexes that count ad slots, and insertSlot,
 * removeSlot and moveSlot shift the slots and placed ads when rows are added or removed.
 */
package com.applovin.impl.mediation.nativeAds.placer;

import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.m;
import com.applovin.impl.sdk.w;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;

import java.util.Collection;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class AdPlacerState
{
    public final m positions = new m();
    /**
     * Indexes that hold a placed ad, kept in step with the keys of ads; a TreeSet, so tailSet can
     * serve getAdPositionsFrom.
     */
    public final TreeSet<Integer> adPositions = new TreeSet<>();
    public final Map<Integer, MaxAd> ads = CollectionUtils.map();

    public int firstIndex;
    public int lastIndex;

    public AdPlacerState(MaxAdPlacerSettings settings)
    {
        if ( !settings.hasValidPositioning() )
        {
            w.i( "MaxAdPlacerData", "No positioning info was provided with ad placer settings. You must set at least "
                    + "(1) one or more fixed positions or (2) a repeating interval greater than or equal to 2 for the ad placer to determine where to position ads." );
        }
        else
        {
            positions.addAll( settings.getFixedPositions() );

            if ( settings.isRepeatingEnabled() )
            {
                int interval = settings.getRepeatingInterval();

                // With no fixed positions the first slot is interval - 1, so interval 3 gives 2,
                // then 5, 8 and so on.
                if ( positions.isEmpty() )
                {
                    // When repeat enabled, if fixed positions were empty or not supplied, the first repeat position will be 0-offset
                    positions.a( Integer.valueOf( interval - 1 ) );
                }

                int nextPosition = (Integer) positions.a();
                // Fixed positions count toward getMaxAdCount(); if they already reach it, no
                // repeating slots are added.
                while ( positions.size() < settings.getMaxAdCount() )
                {
                    nextPosition += interval;
                    positions.a( Integer.valueOf( nextPosition ) );
                }
            }
        }
    }

    public int nextAvailablePosition()
    {
        // Returns -1 when either bound is -1.
        if ( firstIndex == -1 || lastIndex == -1 )
        {
            return -1;
        }

        // Scans the inclusive range and returns the first slot without an ad, or -1 if every slot
        // there is filled.
        for ( int i = firstIndex; i <= lastIndex; i++ )
        {
            if ( isAdPosition( i ) && !hasAd( i ) )
            {
                return i;
            }
        }

        return -1;
    }

    public void setRange(int firstVisibleItemIndex, int lastVisibleItemIndex)
    {
        firstIndex = firstVisibleItemIndex;
        lastIndex = lastVisibleItemIndex;
    }

    public void placeAd(MaxAd ad, int index)
    {
        ads.put( index, ad );
        adPositions.add( index );
    }

    public void removeAds(Collection<Integer> adPositions)
    {
        for ( int adPosition : adPositions )
        {
            ads.remove( adPosition );
            this.adPositions.remove( adPosition );
        }
    }

    public boolean isAdPosition(int index)
    {
        return positions.contains( index );
    }

    public Collection<Integer> getAdPositions()
    {
        // Returns a copy, so callers can iterate while ads are placed or removed.
        return new TreeSet<>( adPositions );
    }

    public Collection<Integer> getAdPositionsFrom(int fromPosition)
    {
        // Returns positions strictly after fromPosition, as a copy that later changes do not
        // affect.
        SortedSet<Integer> positions = adPositions.tailSet( fromPosition, false );
        return new TreeSet<>( positions );
    }

    public int getAdPositionForItem(int itemPosition)
    {
        // Item 0 maps straight to 0; other items add the slots counted from the previous item's
        // index.
        if ( itemPosition == 0 )
        {
            return 0;
        }
        else
        {
            return itemPosition + countPlacedBefore( itemPosition - 1, false );
        }
    }

    public int getAdPositionAfter(int position)
    {
        return position + countPlacedBefore( position, false );
    }

    public int getItemPositionForAd(int adPosition)
    {
        if ( isAdPosition( adPosition ) )
        {
            // An index that is an ad slot has no item, so the result is -1.
            return -1;
        }
        else
        {
            return adPosition - countPlacedBefore( adPosition, true );
        }
    }

    public void moveSlot(int oldVisualPosition, int newVisualPosition)
    {
        // Removal runs first, so newVisualPosition applies to the list after the old row is gone.
        removeSlot( oldVisualPosition );
        insertSlot( newVisualPosition );
    }

    public void insertSlot(int visualPosition)
    {
        int startI = positions.c( visualPosition );
        // Runs from the last slot down to startI, so each ad moves into a position that has
        // already been vacated and never overwrites the ad in the next slot.
        for ( int i = positions.size() - 1; i >= startI; i-- )
        {
            int posToShiftRight = (Integer) positions.a( i );
            int newPos = posToShiftRight + 1;

            moveAd( posToShiftRight, newPos );
            positions.a( i, Integer.valueOf( newPos ) );
        }
    }

    public void removeSlot(int visualPosition)
    {
        int startI = positions.c( visualPosition );

        // When the removed row is itself a slot, its ad and slot entries are dropped before the
        // later slots shift left by one.
        if ( isAdPosition( visualPosition ) )
        {
            ads.remove( visualPosition );
            adPositions.remove( visualPosition );
            positions.b( startI );
        }

        // Runs in ascending order, so each ad moves into a position the previous slot has just
        // left.
        for ( int i = startI; i < positions.size(); i++ )
        {
            int posToShiftLeft = (Integer) positions.a( i );
            int newPos = posToShiftLeft - 1;

            moveAd( posToShiftLeft, newPos );
            positions.a( i, Integer.valueOf( newPos ) );
        }
    }

    public MaxAd getAd(int adPosition)
    {
        return ads.get( adPosition );
    }

    public boolean hasAd(int adPosition)
    {
        return adPositions.contains( adPosition );
    }

    /**
     * Only placed ads are dropped; the slots in positions remain.
     */
    public void clear()
    {
        ads.clear();
        adPositions.clear();
    }

    public final int countPlacedBefore(int startingVisualPosition, boolean updateViews)
    {
        // Starts from the count returned by positions.d, then keeps counting while the slot at
        // that rank lies at or before start + count. Each counted slot pushes the reference one
        // place later. With updateViews true the loop is skipped and d's result is returned as it
        // is.
        int i = positions.d( startingVisualPosition );

        if ( !updateViews )
        {
            int refPos = startingVisualPosition + i;
            while ( i < positions.size() && refPos >= (Integer) positions.a( i ) )
            {
                i++;
                refPos++;
            }
        }

        return i;
    }

    public final void moveAd(int fromPosition, int toPosition)
    {
        // Does nothing if no ad sits at fromPosition; an ad already at toPosition is replaced.
        if ( ads.containsKey( fromPosition ) )
        {
            ads.put( toPosition, ads.get( fromPosition ) );
            adPositions.add( toPosition );
            ads.remove( fromPosition );
            adPositions.remove( fromPosition );
        }
    }
}
