// Stand-in for the mediation SDK's full-screen video ad bridge.
package gromore;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class FullVideoAdBridge extends MediationBaseAdBridge {
}
