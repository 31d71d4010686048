// Stand-in for the weather API's result callback.
package weather;

import stark.common.basic.retrofit.IReqRetCallback;

/** Raw on purpose: implementers take the result as a plain Object. */
@SuppressWarnings("rawtypes")
public interface WeatherCallback extends IReqRetCallback {
}
