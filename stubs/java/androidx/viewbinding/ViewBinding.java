// Stand-in for androidx.viewbinding (the viewbinding artifact Maven Central does not serve), written for
// PermissionX's generated dialog bindings, which implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
