/*
 * Starts asynchronous location lookups and supplies the fallback that picks the best cached fix.
 * fetchLocation hands its context and callback to a LocationFetchThread. That thread reports
 * through LocationCallback and calls getBestLastKnownLocation when its chosen provider has no
 * cached fix.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LocationHelper {


    public final void fetchLocation(final Context context, final LocationCallback callback) {
        // Returns at once; results arrive later, on the worker or main thread.
        new LocationFetchThread(this, context, callback).start();
    }

    public interface LocationCallback {
        void onLocationResult(Address address, Location location);
    }

    // Picks the most accurate last known location among the enabled providers
    public static Location getBestLastKnownLocation(Context context) {
        LocationManager locationManager;
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<String> matchingProviders = locationManager.getProviders(true);
            Location bestLocation = null;
            for (String provider : matchingProviders) {
                // Checked inside the loop, so an empty provider list returns null without checking
                // it; with neither permission granted, the first iteration returns null.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                Location location = locationManager.getLastKnownLocation(provider);
                // A lower accuracy value means a tighter radius; for example, fixes of 20 m and 50
                // m keep the 20 m one. On a tie, the earlier provider's fix is kept.
                if (location != null && (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy())) {
                    bestLocation = location;
                }
            }

            return bestLocation;
        } catch (Exception e) {
        }
        return null;
    }
}
