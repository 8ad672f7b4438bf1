/*
 * Runs one polling pass for an NXT color sensor: while Bluetooth is connected it takes a reading
 * and fires events, then posts a_5 through a_3 whenever c() returns true. When the flag a is set,
 * the value from a("") is treated as a color, and ColorChanged fires only when it differs from the
 * stored a_4. Otherwise the value from b("") is sorted into group 2, 3 or 4 by the bounds c_3 and
 * d. The matching event then fires only when the group changed and its flag is set.
 */
package unnamed;

import com.google.appinventor.components.runtime.BluetoothConnectionBase;
import com.google.appinventor.components.runtime.NxtColorSensor;

public class ColorSensorPoller implements Runnable {
    public final NxtColorSensor sensor;

    public ColorSensorPoller(NxtColorSensor sensor) {
        super();
        this.sensor = sensor;
    }

    @Override
    public void run() {
        BluetoothConnectionBase bluetooth = this.sensor.bluetooth;
        if (bluetooth != null && bluetooth.IsConnected()) {
            if (this.sensor.a) {
                ValueHolder colorValue = this.sensor.a("");
                if (colorValue.present) {
                    int color = (Integer)colorValue.value;
                    // The stored color is updated whether or not the event fired, so the next pass
                    // compares against this reading.
                    if (color != this.sensor.a_4) {
                        this.sensor.ColorChanged(color);
                    }

                    this.sensor.a_4 = color;
                }
            } else {
                ValueHolder value = this.sensor.b("");
                if (value.present) {
                    int group;
                    // Example: with c_3 = 10 and d = 90, a reading of 5 gives group 2, 95 gives 4,
                    // and 10 or 90 gives 3, since both bounds count as within range.
                    if ((Integer)value.value < this.sensor.c_3) {
                        group = 2;
                    } else if ((Integer)value.value > this.sensor.d) {
                        group = 4;
                    } else {
                        group = 3;
                    }

                    if (group != this.sensor.b_4) {
                        if (group == 2 && this.sensor.c_4) {
                            this.sensor.BelowRange();
                        }

                        if (group == 3 && this.sensor.d_3) {
                            this.sensor.WithinRange();
                        }

                        if (group == 4 && this.sensor.e_3) {
                            this.sensor.AboveRange();
                        }
                    }

                    // The group is recorded even when its event flag is off, so turning the flag
                    // on later does not fire for a group already entered.
                    this.sensor.b_4 = group;
                }
            }
        }

        // The repost does not depend on the connection check, so polling continues while
        // disconnected as long as c() holds.
        if (this.sensor.c()) {
            this.sensor.a_3.post(this.sensor.a_5);
        }

    }
}
