package unnamed;

import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;

public class ResultConsumer implements Consumer {
    public final ResultCallback callback;

    @Override
    public void accept(Object value) {
        CallbackResult result = (CallbackResult) value;
        // A null result becomes a font load error, so the callback never receives null.
        if (result == null) {
            result = new CallbackResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }

        this.callback.onResult(result);
    }

    public ResultConsumer(ResultCallback callback) {
        this.callback = callback;
    }
}
