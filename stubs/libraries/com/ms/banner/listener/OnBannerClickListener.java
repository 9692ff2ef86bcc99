// Stand-in for Banner (com.ms.banner.listener.OnBannerClickListener), which no registry serves.
// Written from this app's callers.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
