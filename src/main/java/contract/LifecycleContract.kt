package contract

/** Marks a page that follows the base classes' lifecycle (layout, status bar, data, LoadSir). */
interface LifecycleContract
