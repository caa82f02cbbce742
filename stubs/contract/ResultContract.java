// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult: the intent as given, and a result's data when it is RESULT_OK.
package contract;

import android.app.Activity;
import android.content.Intent;

public class ResultContract {
    public Intent createIntent(Intent input) {
        return input;
    }

    public Intent parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK ? data : null;
    }
}
