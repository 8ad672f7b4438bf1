/*
 * Holds a placement's id and price, read once from JSON at construction and never changed.
 */
package com.applovin.impl.mediation.debugger.model;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Represents a bidder placement object used in the mediation debugger screens.
 */
public class BidderPlacement
{
    public final String id;
    public final String price;

    public BidderPlacement(final JSONObject placementJson, final n sdk)
    {
        id = JsonUtils.getString( placementJson, "id", "" );
        // A missing price stays null, while a missing id falls back to an empty string, so callers
        // must check price before use.
        price = JsonUtils.getString( placementJson, "price", null );
    }

    public String getId()
    {
        return id;
    }

    public String getPrice()
    {
        return price;
    }
}
