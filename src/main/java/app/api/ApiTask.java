/*
 * Declares ApiTask as a subclass of x0_2 and adds nothing to it.
 */
package app.api;

import com.google.android.gms.common.api.internal.x0_2;

public class ApiTask extends x0_2 {
}
