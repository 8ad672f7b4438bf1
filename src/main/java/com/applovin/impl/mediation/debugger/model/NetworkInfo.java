package com.applovin.impl.mediation.debugger.model;

import com.applovin.impl.mediation.debugger.b.b.b;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a network loaded from the mediation debugger endpoint.
 */
public class NetworkInfo
{
    public final BidderPlacement bidderPlacement;
    public final NetworkDisplayInfo info;
    public final List placements;

    /**
     * Create a new {@code NetworkInfo} instance.
     *
     * @param networkJson {@link JsonUtils JSON} representing the network
     * @param format        {@link MaxAdFormat}
     * @param network     {@link b}
     * @param sdk         {@link com.applovin.impl.sdk.n}
     */
    public NetworkInfo(final JSONObject networkJson, final MaxAdFormat format, final b network, final n sdk)
    {
        // Try to create a bidder placement if a bidder *should* exist. Otherwise leave it as null.
        final JSONObject bidderPlacement = JsonUtils.getJSONObject( networkJson, "bidder_placement", null );
        // The bidder placement is optional; when "bidder_placement" is absent the field stays null
        // and hasBidderPlacement() returns false.
        if ( bidderPlacement != null )
        {
            this.bidderPlacement = new BidderPlacement( bidderPlacement, sdk );
        }
        else
        {
            this.bidderPlacement = null;
        }

        // Missing "name" or "display_name" become empty strings, and bidding is true only when a
        // bidder placement was parsed.
        info = new NetworkDisplayInfo(JsonUtils.getString(networkJson, "name", ""),
                                      JsonUtils.getString(networkJson, "display_name", ""),
                                      bidderPlacement != null,
                                      network);

        // A missing "placements" array yields an empty list, never null.
        final JSONArray placements = JsonUtils.getJSONArray( networkJson, "placements", new JSONArray() );
        this.placements = new ArrayList( placements.length() );

        for (int j = 0; j < placements.length(); j++)
        {
            // Array entries that are not JSON objects are skipped, so the list can be shorter than
            // the JSON array.
            final JSONObject placement = JsonUtils.getJSONObject( placements, j, null );

            if (placement != null)
            {
                this.placements.add( new BidderPlacement( placement, sdk ) );
            }
        }
    }

    public NetworkDisplayInfo getInfo()
    {
        return info;
    }

    /**
     * @return Details on a bidder placement used by this network, if any. {@code null} otherwise.
     */
    public BidderPlacement getBidderPlacement()
    {
        return bidderPlacement;
    }

    /**
     * @return {@code true} if this network has a bidder placement, {@code false} otherwise.
     */
    public boolean hasBidderPlacement() { return bidderPlacement != null; }

    public List getPlacements()
    {
        return placements;
    }
}
