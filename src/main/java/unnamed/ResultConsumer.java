package unnamed;

import androidx.core.util.Consumer;

public class ResultConsumer implements Consumer {
    public final ResultCallback callback;

    @Override
    public void accept(Object value) {
        CallbackResult result = (CallbackResult) value;
        // A null result becomes CallbackResult(-3), so the callback never receives null.
        if (result == null) {
            result = new CallbackResult(-3);
        }

        this.callback.onResult(result);
    }

    public ResultConsumer(ResultCallback callback) {
        this.callback = callback;
    }
}
