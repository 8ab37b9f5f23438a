// Stand-in for the device's VPN support, which Robolectric lacks: VpnService.Builder keeps the
// addresses, routes, DNS servers and excluded apps that the app asks for, and establish() gives
// no tunnel, as on a device where the VPN can't be set up.
package standin;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    /**
     * What the last built VPN asked for, one entry a call: "address ...", "route ...", and so on.
     */
    public static final List<String> requests = new ArrayList<>();

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        requests.add("address " + address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        requests.add("route " + address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        requests.add("dns " + address);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        requests.add("excluded " + packageName);
        return builder;
    }

    @Implementation
    protected VpnService.Builder setSession(String session) {
        requests.add("session " + session);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() {
        return null;
    }
}
