/*
 * Immutable record of a network's name, display name, bidding flag and adapter, sortable by
 * display name ignoring case. Equality and hashing use name, display name and bidding but not the
 * adapter, so two entries differing only in adapter are equal.
 */
package com.applovin.impl.mediation.debugger.model;

import com.applovin.impl.mediation.debugger.b.b.b;

/**
 * Represents display information about a network used in the mediation debugger.
 */
public class NetworkDisplayInfo
        implements Comparable
{
    public final String name;
    public final String displayName;
    public final boolean bidding;
    public final b adapter;

    public NetworkDisplayInfo(final String name, final String displayName, final boolean bidding, final b adapter)
    {
        this.name = name;
        this.displayName = displayName;
        this.bidding = bidding;
        this.adapter = adapter;
    }

    public int compareByDisplayName(final NetworkDisplayInfo rhs)
    {
        // Case-insensitive, so "admob" and "AdMob" compare as 0; throws if either display name is
        // null.
        return displayName.compareToIgnoreCase( rhs.displayName );
    }

    public String getName()
    {
        return name;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public b getAdapter()
    {
        return adapter;
    }

    @Override
    public int compareTo(final Object another)
    {
        // Casts the argument, so comparing with anything other than a NetworkDisplayInfo throws
        // ClassCastException.
        return compareByDisplayName( (NetworkDisplayInfo) another );
    }

    @Override
    public boolean equals(final Object o)
    {
        if ( this == o )
        {
            return true;
        }

        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance.
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }

        NetworkDisplayInfo that = (NetworkDisplayInfo) o;

        if ( name != null ? !name.equals( that.name ) : that.name != null )
        {
            return false;
        }

        if ( displayName != null ? !displayName.equals( that.displayName ) : that.displayName != null )
        {
            return false;
        }

        return bidding == that.bidding;
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields as equals with the 31 multiplier, keeping hashes of equal
        // objects equal.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + ( displayName != null ? displayName.hashCode() : 0 );
        result = 31 * result + ( bidding ? 1 : 0 );
        return result;
    }
}
