/*
 * Polls an EV3 color sensor component over its Bluetooth connection every 50 ms, comparing each
 * reading with the previous one stored on the sensor. In color mode it raises ColorChanged when
 * the value changes. In the other mode it raises BelowRange, AboveRange or WithinRange when the
 * reading crosses the bounds a and b. Each run reschedules itself on the sensor's handler a_5,
 * even while disconnected, so the loop never stops on its own.
 */
package unnamed;

import android.os.Handler;

import com.google.appinventor.components.common.ColorSensorMode;
import com.google.appinventor.components.runtime.BluetoothConnectionBase;
import com.google.appinventor.components.runtime.Ev3ColorSensor;

public class Ev3ColorSensorPoller implements Runnable {
    public final Ev3ColorSensor sensor;

    @Override
    public void run() {
        BluetoothConnectionBase bluetooth = sensor.bluetooth;
        Handler handler;
        if (bluetooth != null && bluetooth.IsConnected()) {
            int reading;
            if (sensor.a_4 == ColorSensorMode.Color) {
                reading = sensor.a("");
                // A negative stored value means no earlier reading, so the first reading is only
                // stored and raises no event.
                if (sensor.c_3 >= 0) {
                    if (reading != sensor.c_3 && sensor.d) {
                        sensor.ColorChanged(reading, sensor.c(reading));
                    }

                    sensor.c_3 = reading;
                    handler = sensor.a_5;
                } else {
                    sensor.c_3 = reading;
                    handler = sensor.a_5;
                }
            } else {
                reading = sensor.a("");
                if (sensor.d_3 >= 0) {
                    // Events fire only on crossing. With a=20, b=80 and a previous reading of 50,
                    // a reading of 15 raises BelowRange if a_3 is set. A following reading of 10
                    // raises nothing, because the stored 15 is already below a.
                    if (reading < sensor.a) {
                        if (sensor.a_3 && sensor.d_3 >= sensor.a) {
                            sensor.BelowRange();
                        }
                    } else if (reading > sensor.b) {
                        if (sensor.c && sensor.d_3 <= sensor.b) {
                            sensor.AboveRange();
                        }
                    } else if (sensor.b_3 && (sensor.d_3 < sensor.a || sensor.d_3 > sensor.b)) {
                        sensor.WithinRange();
                    }

                    sensor.d_3 = reading;
                    handler = sensor.a_5;
                } else {
                    sensor.d_3 = reading;
                    handler = sensor.a_5;
                }
            }
        } else {
            handler = sensor.a_5;
        }

        handler.postDelayed(this, 50L);
    }

    public Ev3ColorSensorPoller(Ev3ColorSensor sensor) {
        this.sensor = sensor;
    }
}
