package contract

import androidx.annotation.Keep

/**
 * The empty service the router hands out (ServiceProvider__TheRouter__381192986, made by
 * app.runtime.empty.EmptyImplFactory). Nothing asks it for a member.
 */
@Keep
interface ServiceContract
