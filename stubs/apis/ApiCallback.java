// Stand-in for the content API's result callback.
package apis;

import stark.common.basic.retrofit.IReqRetCallback;

/** Raw on purpose: implementers take the result as a plain Object. */
@SuppressWarnings("rawtypes")
public interface ApiCallback extends IReqRetCallback {
}
