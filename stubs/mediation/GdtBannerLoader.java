// Stand-in for the mediation SDK's GDT banner loader.
package mediation;

import android.util.SparseArray;

public class GdtBannerLoader {
    public Bridge bridge;

    /** The loader's link to the mediation layer: bidding mode and load results. */
    public static class Bridge {
        public boolean clientBidding;
        public boolean multiBidding;
        /** Receives the load result; may be null. */
        public AdEventCallback callback;

        public boolean isClientBidding() {
            return clientBidding;
        }

        public boolean isMultiBidding() {
            return multiBidding;
        }

        /** Reports the loaded ad: code 60000, the adapter under 50005, its event callback under 50007. */
        public void notifyAdSuccess(GdtBannerAdapter adapter, AdEventCallback adCallback) {
            if (callback != null) {
                SparseArray<Object> data = new SparseArray<>();
                data.put(-99999987, 60000);
                data.put(-99999985, null);
                data.put(50005, adapter);
                data.put(50007, adCallback);
                callback.apply(data);
            }
        }

        /** Reports the failure: code 60001, the error code under 8014 and message under 8015. */
        public void notifyAdFailed(int code, String message) {
            if (callback != null) {
                SparseArray<Object> data = new SparseArray<>();
                data.put(-99999987, 60001);
                data.put(-99999985, null);
                data.put(8014, code);
                data.put(8015, message);
                callback.apply(data);
            }
        }
    }
}
