// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: a request to resolve an account.
package x5;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class b0_2 {
    public final Account account;
    public final int clientId;
    public final GoogleSignInAccount signInAccount;

    public b0_2(Account account, int clientId, GoogleSignInAccount signInAccount) {
        this.account = account;
        this.clientId = clientId;
        this.signInAccount = signInAccount;
    }
}
