package com.applovin.impl.mediation.debugger.model;

import com.applovin.impl.mediation.debugger.b.b.b;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a collection of ad unit waterfalls.
 */
public class AdUnitGroup
{
    public final boolean isDefault;
    public final List bidders;
    public final List waterfall;

    public boolean hasLiveBidder = false;

    /**
     * Create a new {@code AdUnitGroup} instance representing an ad unit group.
     *
     * @param groupJson {@link JsonUtils JSON} for an ad unit group.
     * @param adapters  {@link b} instances keyed by adapter class name.
     * @param format    {@link MaxAdFormat}.
     * @param sdk       {@link com.applovin.impl.sdk.n}
     */
    public AdUnitGroup(final JSONObject groupJson, final Map adapters, final MaxAdFormat format, final n sdk)
    {
        // The group name is read but not kept.
        JsonUtils.getString(groupJson, "name", "");
        isDefault = JsonUtils.getBoolean(groupJson, "default", Boolean.FALSE);

        // Both lists share hasLiveBidder, so it is true if any matched adapter in either
        // collection reports A().
        bidders = parseEntries( "bidders", groupJson, adapters, format, sdk );
        waterfall = parseEntries( "waterfall", groupJson, adapters, format, sdk );
    }

    /**
     * @return {@link List} of {@link NetworkInfo} for all networks in the bidders collection.
     */
    public List getBidders()
    {
        return bidders;
    }

    /**
     * @return {@link List} of {@link NetworkInfo} for all networks in the waterfall collection.
     */
    public List getWaterfall()
    {
        return waterfall;
    }

    /**
     * Entries whose "adapter_class" is missing or not a key in allAdapters are dropped, as are
     * entries that are not JSON objects; order is kept for the rest.
     */
    public final List parseEntries(final String key, final JSONObject group, final Map allAdapters, final MaxAdFormat format, final n sdk)
    {
        final List waterfallItems = new ArrayList();
        final JSONArray waterfallJson = JsonUtils.getJSONArray( group, key, new JSONArray() );

        for( int i = 0; i < waterfallJson.length(); i++ )
        {
            final JSONObject waterfallEntry = JsonUtils.getJSONObject( waterfallJson, i, null );

            if ( waterfallEntry != null )
            {
                final b adapter = (b) allAdapters.get( JsonUtils.getString( waterfallEntry, "adapter_class", "" ) );

                if ( adapter != null )
                {
                    // This sets the flag as a side effect; calling parseEntries again can only
                    // turn hasLiveBidder on, never off.
                    if ( adapter.A() )
                    {
                        hasLiveBidder = true;
                    }
                    waterfallItems.add( new NetworkInfo( waterfallEntry, format, adapter, sdk ) );
                }
            }
        }

        return waterfallItems;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public boolean hasLiveBidder()
    {
        return hasLiveBidder;
    }
}
