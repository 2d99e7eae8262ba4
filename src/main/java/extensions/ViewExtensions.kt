package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView

/** A click on the view runs [onClick]; a second tap right after the first is ignored. */
fun View.clicks(onClick: (View) -> Unit) = setThrottledClickListener(onClick = onClick)

/** Shows [adapter] in a vertical list (or [layoutManager]'s), rows apart by [dividerDecoration]. */
fun RecyclerView.setup(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager? = null,
    dividerDecoration: RecyclerView.ItemDecoration? = null
) = setupRecyclerView(adapter, layoutManager, dividerDecoration)
