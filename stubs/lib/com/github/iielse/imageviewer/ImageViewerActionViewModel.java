// Stand-in for iielse ImageViewer's ImageViewerActionViewModel (com.github.iielse.imageviewer, not served):
// the actions the app asks of the open viewer, which the viewer observes.
package com.github.iielse.imageviewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ImageViewerActionViewModel extends ViewModel {
    public static final String ACTION_DISMISS = "dismiss";
    private final MutableLiveData<String> action = new MutableLiveData<>();

    public LiveData<String> getAction() {
        return action;
    }

    /** Asks the viewer to close. */
    public void dismiss() {
        action.setValue(ACTION_DISMISS);
    }
}
