package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.arch.core.util.Function;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.ActivityPrivacyPolicy;
import com.velvatra.fileexplorer.files.filetools.Activity.AnalyzeActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.FavouriteActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.FileManagerActivity;
import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Download.DownloadActivity;
import com.velvatra.fileexplorer.files.filetools.Langauge.Change_Language;
import com.velvatra.fileexplorer.files.filetools.Vault.ChangePasswordDoneActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Activity_ChangeSecurityQuestion;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.ChangePasswordActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.util.FileUtility;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.C2;

import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

import org.json.JSONObject;

/**
 * One callback object that serves many unrelated interfaces; the int given to the constructor
 * picks which branch each method runs. Methods that switch on mode send every value without its
 * own case to the default branch, so a new mode number needs a matching case or it silently gets
 * the default behaviour.
 */
public final class DispatchingCallback3 implements OnApplyWindowInsetsListener, FeatureManager.Callback, Function, FunctionWithThrowable, Response.Listener, Response.ErrorListener, DoubleFunction, ComponentRegistrarProcessor, Transformer, Easing, Continuation, FileUtility.ObjectInputStreamProvider, LibraryVersionComponent.VersionExtractor {
    /**
     * Set once in the constructor and never changed, so an instance always behaves the same way.
     */
    public final int mode;

    public DispatchingCallback3(int i) {
        this.mode = i;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float a(float f) {
        float f2;
        // Mode 21 is built from four parabolic arcs that share the factor 7.5625. The breakpoints
        // make every arc reach exactly 1.0 at its end: 7.5625 × 0.3636² ≈ 1.0, and at f = 0.7273,
        // 7.5625 × 0.1818² + 0.75 ≈ 1.0. The dips between arcs get shallower (0.75, 0.9375,
        // 0.984375), and f = 1 maps to 1.
        switch (this.mode) {
            case 21:
                int i = EasingFunctionsKt.a;
                if (f < 0.36363637f) {
                    return f * 7.5625f * f;
                }
                if (f < 0.72727275f) {
                    float f3 = f - 0.54545456f;
                    f2 = (f3 * 7.5625f * f3) + 0.75f;
                } else if (f < 0.90909094f) {
                    float f4 = f - 0.8181818f;
                    f2 = (f4 * 7.5625f * f4) + 0.9375f;
                } else {
                    float f5 = f - 0.95454544f;
                    f2 = (f5 * 7.5625f * f5) + 0.984375f;
                }
                return f2;
            // Every other mode is the identity, so the output equals the input.
            default:
                CubicBezierEasing easing = EasingKt.a;
                return f;
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Modes 6 and 9 cast the argument to their own types, and every other mode treats it as a
        // CrashlyticsReport, so a mismatched mode and argument fails with ClassCastException.
        switch (this.mode) {
            case 6:
                return AppLovinNativeAdImpl.u((com.applovin.impl.v4) obj);
            case 9:
                return C2.b((ActivityManager) obj);
            default:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double b(double d) {
        // The two branches are inverse curves: mode 15 encodes a linear value and the default
        // decodes it back. For example, the default maps 0.5 to about 0.214, and mode 15 maps
        // 0.214 back to about 0.5.
        switch (this.mode) {
            case 15: {
                float[] table = ColorSpaces.a;
                // Below the threshold the curve is a straight line. Decoding 0.04045 on the
                // default branch gives 0.04045 × 0.0774 ≈ 0.0031308, which is this threshold, so
                // the pieces join at the same point in both directions. copySign applies the curve
                // to |d| and restores the sign, so negative inputs mirror positive ones.
                return Math.copySign(Math.abs(d) >= 0.0031308049535603718d ? (Math.pow(Math.abs(d), 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : Math.abs(d) / 0.07739938080495357d, d);
            }
            default: {
                float[] table = ColorSpaces.a;
                return Math.copySign(Math.abs(d) >= 0.04045d ? Math.pow(0.9478672985781991d * Math.abs(d) + 0.05213270142180095d, 2.4d) : 0.07739938080495357d * Math.abs(d), d);
            }
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat d(View view, WindowInsetsCompat insets) {
        // Apart from mode 4, every mode pads the view by the Insets from insets.e(7) and returns
        // the insets as received rather than consumed.
        switch (this.mode) {
            case 0: {
                APKSActivity activity = APKSActivity.instance;
                Insets systemBars = insets.e(7);
                // This overwrites all four padding values, so any padding set on this view in its
                // layout is replaced.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 2: {
                int flag = ActivityPrivacyPolicy.initialFlag;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 3: {
                int value = Activity_ChangeSecurityQuestion.DEFAULT_VALUE;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            // Mode 4 leaves both the padding and the return value to AdActivity.a.
            case 4:
                return AdActivity.a(view, insets);
            case 5: {
                FilenameFilter filenameFilter = AnalyzeActivity.docFilter;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 7: {
                ArchiveActivity activity = ArchiveActivity.instance;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 8: {
                AudioActivity audioActivity = AudioActivity.instance;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 12: {
                int value = ChangePasswordActivity.DEFAULT_VALUE;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 13: {
                int value = ChangePasswordDoneActivity.DEFAULT_VALUE;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 14: {
                int state = Change_Language.INITIAL_STATE;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 19: {
                DocumentActivity documentActivity = DocumentActivity.instance;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 20: {
                LinearLayout linearLayout = DownloadActivity.folderContainer;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 23: {
                int value = FavouriteActivity.DEFAULT_VALUE;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            // Every mode not listed above lands here, including modes meant for the other
            // interfaces.
            default: {
                int position = FileManagerActivity.INITIAL_POSITION;
                Insets systemBars = insets.e(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // Mode 28 uses FirebaseCommonRegistrar.c and every other mode uses b; both cast the
        // argument to Context.
        switch (this.mode) {
            case 28:
                return FirebaseCommonRegistrar.c((Context) obj);
            default:
                return FirebaseCommonRegistrar.b((Context) obj);
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        // Ignores mode, so every instance forwards the flag unchanged.
        ActivityLifecycleTracker.c(z);
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        CalldoradoCommunicationWorker.Companion companion = CalldoradoCommunicationWorker.n;
        AppLogger.error("CalldoradoCommunication", "Volley error " + volleyError.networkResponse.statusCode);
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // Only JSONObject responses are expected; any other type throws ClassCastException before
        // anything is logged.
        JSONObject jSONObject = (JSONObject) obj;
        CalldoradoCommunicationWorker.Companion companion = CalldoradoCommunicationWorker.n;
        AppLogger.info("CalldoradoCommunication", "res=" + jSONObject);
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Ignores mode and returns the registrar's component list as is, without filtering.
        return componentRegistrar.getComponents();
    }

    @Override // com.vungle.ads.internal.util.FileUtility.ObjectInputStreamProvider
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Ignores mode, so every instance builds the stream the same way.
        return FileUtility.a(inputStream);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Mode 24 continues with FcmBroadcastProcessor.d, and any other mode continues with c.
        switch (this.mode) {
            case 24:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }
}
