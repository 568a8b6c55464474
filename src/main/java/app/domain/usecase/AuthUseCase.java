/*
 * Groups nine collaborators, received through the constructor, into one immutable holder that
 * callers read through public final fields. The constructor only stores its arguments, so all
 * behaviour lives in the collaborators. equals, hashCode and toString treat the holder as a value
 * over all nine fields, in declaration order.
 */
package app.domain.usecase;

import callback.ReviewCallback;

import email.EmailValidator;

import kotlin.jvm.internal.Intrinsics;

import username.UserNameValidator;

import viewmodel.RepositoryHolder;
import viewmodel.SessionTokenHolder;
import viewmodel.V4AuthHolder;
import viewmodel.V4SessionHolder;

import viewutils.TvDataSource;

public final class AuthUseCase {

    /**
     * Holds the getRequestToken argument; this field and the next four drop the get prefix of
     * their parameter names.
     */
    public final ReviewCallback requestToken;

    public final RepositoryHolder sessionWithLogin;

    public final SessionTokenHolder sessionToken;

    public final V4AuthHolder v4Auth;

    public final V4SessionHolder v4Session;

    /**
     * Shares the RepositoryHolder type with sessionWithLogin, so those two constructor arguments
     * can be swapped without a compile error; their position alone decides which is which.
     */
    public final RepositoryHolder deleteV4Session;

    public final UserNameValidator validateUserName;

    /**
     * The password validator is typed TvDataSource, while the username and email validators each
     * have their own validator type.
     */
    public final TvDataSource validatePassword;

    public final EmailValidator validateEmail;


    public AuthUseCase(
            ReviewCallback getRequestToken,
            RepositoryHolder getSessionWithLogin,
            SessionTokenHolder getSessionToken,
            V4AuthHolder getV4Auth,
            V4SessionHolder getV4Session,
            RepositoryHolder deleteV4Session,
            UserNameValidator validateUserName,
            TvDataSource validatePassword,
            EmailValidator validateEmail
    ) {

        // Arguments are stored in parameter order, with no checks and no copies.
        this.requestToken = getRequestToken;
        this.sessionWithLogin = getSessionWithLogin;
        this.sessionToken = getSessionToken;
        this.v4Auth = getV4Auth;
        this.v4Session = getV4Session;
        this.deleteV4Session = deleteV4Session;
        this.validateUserName = validateUserName;
        this.validatePassword = validatePassword;
        this.validateEmail = validateEmail;
    }

    public String toString() {
        // Labels use the constructor parameter names, such as getRequestToken=, rather than the
        // field names.
        return "AuthUseCase(getRequestToken=" + this.requestToken + ", getSessionWithLogin=" + this.sessionWithLogin + ", getSessionToken=" + this.sessionToken + ", getV4Auth=" + this.v4Auth + ", getV4Session=" + this.v4Session + ", deleteV4Session=" + this.deleteV4Session + ", validateUserName=" + this.validateUserName + ", validatePassword=" + this.validatePassword + ", validateEmail=" + this.validateEmail + ')';
    }

    public int hashCode() {
        // Calls hashCode on each field directly, so it needs all nine non-null and throws
        // NullPointerException otherwise; equals instead compares with Intrinsics.areEqual, which
        // treats two nulls as equal. Hashes fold as result*31 + next, in the same order equals
        // checks the fields.
        int result = this.requestToken.hashCode();
        result = result * 31 + this.sessionWithLogin.hashCode();
        result = result * 31 + this.sessionToken.hashCode();
        result = result * 31 + this.v4Auth.hashCode();
        result = result * 31 + this.v4Session.hashCode();
        result = result * 31 + this.deleteV4Session.hashCode();
        result = result * 31 + this.validateUserName.hashCode();
        result = result * 31 + this.validatePassword.hashCode();
        result = result * 31 + this.validateEmail.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthUseCase)) return false;
        AuthUseCase that = (AuthUseCase) other;
        if (!Intrinsics.areEqual(this.requestToken, that.requestToken)) return false;
        if (!Intrinsics.areEqual(this.sessionWithLogin, that.sessionWithLogin)) return false;
        if (!Intrinsics.areEqual(this.sessionToken, that.sessionToken)) return false;
        if (!Intrinsics.areEqual(this.v4Auth, that.v4Auth)) return false;
        if (!Intrinsics.areEqual(this.v4Session, that.v4Session)) return false;
        if (!Intrinsics.areEqual(this.deleteV4Session, that.deleteV4Session)) return false;
        if (!Intrinsics.areEqual(this.validateUserName, that.validateUserName)) return false;
        if (!Intrinsics.areEqual(this.validatePassword, that.validatePassword)) return false;
        if (!Intrinsics.areEqual(this.validateEmail, that.validateEmail)) return false;
        return true;
    }
}
