// Stand-in for LoadSir (com.kingja.loadsir, not served): the state that shows the page's own content.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {
    @Override
    public boolean getSuccessVisible() {
        return true;
    }
}
