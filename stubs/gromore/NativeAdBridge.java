// Stand-in for the mediation SDK's native ad bridge.
package gromore;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class NativeAdBridge extends MediationBaseAdBridge {
}
