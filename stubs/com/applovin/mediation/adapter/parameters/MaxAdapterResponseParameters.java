// Stand-in for the AppLovin MAX adapter response parameters.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
  String getAdUnitId();
}
