/*
 * Screen that lists two groups of networks and refreshes them when a network_sdk_version_updated
 * message arrives. initialize stores the sdk and both network lists, builds their item models and
 * creates the adapter. onCreate then attaches that adapter to the list view, so initialize is
 * expected to run first. onMessageReceived rebuilds both item lists from the stored networks and
 * has the adapter rebuild its rows on the UI thread.
 */
package com.applovin.impl.mediation.debugger.ui.live;

import android.os.Bundle;
import android.widget.ListView;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.mediation.debugger.model.d;
import com.applovin.impl.mediation.debugger.ui.a_2;
import com.applovin.impl.mediation.debugger.ui.items.c;
import com.applovin.impl.mediation.debugger.ui.items.ListAdapter;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkSelectAdapter;
import unnamed.NetworkSelectClickListener;
import unnamed.NetworkSelectItemViewModel;

public class NetworkSelectActivity extends a_2 {

    public static final int DEFAULT_VALUE = 0;

    public n sdk;

    public List<d> liveNetworks;
    public List<d> secondaryNetworks;

    public List<c> liveNetworkItems;
    public List<c> secondaryNetworkItems;

    public ListAdapter adapter;
    public ListView listView;

    public NetworkSelectActivity() {
        // Adds the topic whose messages lead to onMessageReceived to the inherited
        // communicatorTopics list.
        communicatorTopics.add("network_sdk_version_updated");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Select Live Network");
        setContentView(R.layout.mediation_debugger_list_view);

        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
    }

    @Override
    public n getSdk() {
        return sdk;
    }

    @Override
    public void onMessageReceived(final AppLovinCommunicatorMessage message) {
        // The message itself is not read; both lists are rebuilt from the networks kept by
        // initialize.
        liveNetworkItems = toItems(liveNetworks);
        secondaryNetworkItems = toItems(secondaryNetworks);

        adapter.refreshOnUiThread();
    }

    public void initialize(List<d> liveNetworks, List<d> secondaryNetworks, n sdk) {

        this.sdk = sdk;
        this.liveNetworks = liveNetworks;
        this.secondaryNetworks = secondaryNetworks;
        this.liveNetworkItems = toItems(liveNetworks);
        this.secondaryNetworkItems = toItems(secondaryNetworks);

        adapter = new NetworkSelectAdapter(this, this);
        adapter.setItemClickListener(new NetworkSelectClickListener(this, sdk));
        // Builds the adapter's flat list now, so it is filled before onCreate attaches it.
        adapter.notifyDataSetChanged();
    }

    /**
     * Wraps each network in an item model titled with its c(), keeping the order; an empty input
     * gives an empty list.
     */
    public final List<c> toItems(List<d> networks) {
        final List<c> items = new ArrayList<>(networks.size());
        for(final d info : networks) {
            items.add(new NetworkSelectItemViewModel(this, info.c(), this, info));
        }
        return items;
    }
}
