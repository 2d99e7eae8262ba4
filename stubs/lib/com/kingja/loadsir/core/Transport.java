// Stand-in for LoadSir (com.kingja.loadsir, not served): changes a state's view before it shows.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
