package com.google.appinventor.components.runtime;

import lego.Brick;

/**
 * A Bluetooth connection to a robot brick, through which its sensors are read.
 */
public class BluetoothConnectionBase extends AndroidNonvisibleComponent {
  private Brick brick;

  public BluetoothConnectionBase(ComponentContainer container) {
    super(container.$form());
  }

  /** Connects to the brick with this address. */
  public boolean Connect(String address) {
    // Replaces any brick already held; returns true whatever the address.
    brick = Brick.at(address);
    return true;
  }

  public void Disconnect() {
    // After this call, readSensor returns null.
    brick = null;
  }

  public boolean IsConnected() {
    return brick != null;
  }

  /** What the sensor on port reads, or null when it can't be read. */
  public Integer readSensor(int port) {
    // Null while not connected; the port is passed on unchanged.
    return brick == null ? null : brick.read(port);
  }
}
