// Stand-in for Volley's listener of an image request.
package com.android.volley.toolbox;

import com.android.volley.VolleyError;

public interface ImageLoader$ImageListener {
  void onResponse(ImageLoader$ImageContainer container, boolean isImmediate);

  void onErrorResponse(VolleyError error);
}
