// Stand-in for Banner (com.ms.banner.holder.BannerViewHolder), which no registry serves. Written
// from this app's callers.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Builds the view of one banner page. */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
