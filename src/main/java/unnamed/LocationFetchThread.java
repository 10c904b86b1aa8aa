/*
 * Worker thread that resolves the device's position to an address, stores its locality and country
 * name through the configs' f() settings, and reports the result to a
 * LocationHelper.LocationCallback. It first picks an enabled, cost-free location provider; with
 * none, it forward-geocodes field b of TelephonyUtil.g's Country. With a provider, it
 * reverse-geocodes the last known location. If there is none, it falls back to
 * LocationHelper.getBestLastKnownLocation, and if that is also empty, to a GeocodeTask on a
 * further thread. Successful results are posted to the main looper, while some null results call
 * the callback directly on this thread, so the callback may run on either thread.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.yOi;
import com.calldorado.util.TelephonyUtil;

import java.util.List;
import java.util.Locale;

class LocationFetchThread extends Thread {
    public static final int NONE = 0;
    /**
     * May be null; every direct call to it below checks for null first.
     */
    public final LocationHelper.LocationCallback callback;
    public final Context context;
    public final LocationHelper helper;

    public LocationFetchThread(LocationHelper helper, Context context, LocationHelper.LocationCallback callback) {
        this.helper = helper;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        LocationManager locationManager;
        String bestProviderName = null;
        Configs configs;
        super.run();
        try {
            // Any exception while obtaining configs, permissions or the provider ends the thread
            // with no callback.
            configs = CalldoradoApplication.t(context).c;
            boolean permissionCoarseLocation = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean permissionFineLocation = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            AppLogger.debug("_1k", "fetchLocation()    permissionCoarseLocation = " + permissionCoarseLocation + ",   permissionFineLocation = " + permissionFineLocation);
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                Criteria criteria = new Criteria();
                // Disallowing cost keeps getBestProvider from choosing providers that may incur
                // monetary charges.
                criteria.setCostAllowed(false);
                try {
                    // Coarse is tried first, and fine is queried only when coarse is not granted
                    // or finds no provider. For example, with both permissions granted but no
                    // coarse match, the fine query still runs.
                    if (permissionCoarseLocation) {
                        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                        // The true flag limits the choice to enabled providers, so a match that is
                        // switched off returns null.
                        bestProviderName = locationManager.getBestProvider(criteria, true);

                    }
                    if (bestProviderName == null && permissionFineLocation) {
                        criteria.setAccuracy(Criteria.ACCURACY_FINE);
                        bestProviderName = locationManager.getBestProvider(criteria, true);

                    }
                } catch (NullPointerException e) {
                    return;
                }
            } else {
                AppLogger.debug("_1k", "locationManager is null");
                return;
            }
        } catch (Exception e) {
            return;
        }
        try {
            // With no provider, this branch repeats the forward geocoding GeocodeTask performs,
            // but passes 0 instead of 1 to GeocodeCallbackTask.
            if (bestProviderName == null) {
                AppLogger.debug("_1k", "Unable to fetch a location provider");
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                if (TelephonyUtil.g(context) != null && TelephonyUtil.g(context).b != null) {
                    List<Address> addresses = geocoder.getFromLocationName(TelephonyUtil.g(context).b, 1);
                    if (addresses != null && addresses.size() > 0) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Locality comes first, then country name, then the value e the settings
                        // already hold; for example, a null locality with a set country stores the
                        // country name.
                        String cachedLocality = addresses.get(0).getLocality() == null ? addresses.get(0).getCountryName() : addresses.get(0).getLocality();
                        if (cachedLocality == null) {
                            cachedLocality = configs.f().e;
                        }

                        AppLogger.debug("_1k", "locality= " + cachedLocality);
                        yOi settings = configs.f();
                        settings.e = cachedLocality;
                        settings.c("weatherLocation", cachedLocality, true, false);

                        if (addresses.get(0) != null && addresses.get(0).getCountryName() != null) {
                            yOi countrySettings = configs.f();
                            String cacheCountry = addresses.get(0).getCountryName();
                            countrySettings.g = cacheCountry;
                            countrySettings.c("weatherCacheCountry", cacheCountry, true, false);
                        }

                        handler.post(new GeocodeCallbackTask(callback, addresses, 0));
                    } else if (callback != null) {
                        callback.onLocationResult(null, null);
                    }
                }
                // This return also ends the thread when TelephonyUtil.g gives no Country or no b,
                // and in that case the callback is not called.
                return;
            }
            //noinspection MissingPermission
            AppLogger.debug("_1k", "weather test 1    provider = " + bestProviderName);
            // getLastKnownLocation returns only a cached fix and yields null when the provider has
            // none.
            Location location = locationManager.getLastKnownLocation(bestProviderName);
            Geocoder geocoder;
            if (location == null) {
                // The fallback scans all enabled providers and keeps the most accurate cached fix.
                location = LocationHelper.getBestLastKnownLocation(context);
            }

            AppLogger.debug("_1k", "fetchLocation: " + location);

            if (location != null) {
                AppLogger.debug("_1k", "weather test 2");
                AppLogger.debug("_1k", "Latitude = " + location.getLatitude());
                AppLogger.debug("_1k", "Longtitude = " + location.getLongitude());

                try {
                    // Reverse geocoding runs only when TelephonyUtil.g yields a Country with b
                    // set; otherwise the callback gets the raw location with a null address.
                    if (TelephonyUtil.g(context) != null && TelephonyUtil.g(context).b != null) {
                        geocoder = new Geocoder(context, Locale.getDefault());
                        // Asks for at most one result at the fix's coordinates; Geocoder calls can
                        // block on network lookups, so they stay on this worker thread.
                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && addresses.size() > 0) {
                            Address address = addresses.get(0);
                            // Starts empty, so a null address stores an empty locality instead of
                            // falling back to e.
                            String cachedLocality = "";
                            if (address != null) {
                                cachedLocality = address.getLocality() == null ? address.getCountryName() : address.getLocality();
                                AppLogger.debug("_1k", "address.getLocality() = " + address.getLocality());
                                AppLogger.debug("_1k", "address.getCountryName() = " + address.getCountryName());
                            }
                            if (cachedLocality == null) {
                                cachedLocality = configs.f().e;
                            }

                            AppLogger.debug("_1k", "locality= " + cachedLocality);
                            yOi settings = configs.f();
                            settings.e = cachedLocality;
                            settings.c("weatherLocation", cachedLocality, true, false);

                            if (address != null && address.getCountryName() != null) {
                                yOi countrySettings = configs.f();
                                String cacheCountry = address.getCountryName();
                                countrySettings.g = cacheCountry;
                                countrySettings.c("weatherCacheCountry", cacheCountry, true, false);
                            }

                            AppLogger.info("_1k", cachedLocality);

                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            // Only the single chosen address and the location travel to the main
                            // thread, unlike the forward-geocoding paths, which post the whole
                            // list.
                            mainHandler.post(new DispatchRunnable(this.callback, address, 1, location));
                        } else if (this.callback != null) {
                            this.callback.onLocationResult(null, location);
                        }
                    } else if (this.callback != null) {
                        this.callback.onLocationResult(null, location);
                    }
                } catch (Exception e) {
                    // A geocoding or settings failure still posts a DispatchRunnable2 carrying the
                    // callback and the location to the main looper.
                    AppLogger.debug("_1k", "weather test 3");
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(0, this.callback, location));
                }
            } else {
                AppLogger.debug("_1k", "weather test 4");
                // With no fix at all, GeocodeTask repeats the forward geocoding on yet another
                // thread, reading the callback and context from this object.
                geocoder = new Geocoder(context, Locale.getDefault());
                GeocodeTask geocodeTask = new GeocodeTask(this, geocoder, configs);
                new Thread(geocodeTask).start();

            }
        } catch (Exception e) {
        }
    }
}
