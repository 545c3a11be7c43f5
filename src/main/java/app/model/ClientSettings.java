/*
 * Holds the settings a client connects with: the account, requested scopes, per-API scopes and
 * calling details, usually made through the nested Builder. The constructor turns null inputs into
 * empty collections and computes the union of all scopes once, so getAllScopes and getScopesFor
 * work on non-null data. After construction only requestId is reassigned, through setRequestId.
 */
package app.model;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings
{
    public final Account account;
    private final Set<Scope> scopes;
    private final Set<Scope> allScopes;
    /**
     * Stored as passed, without copying. Later changes to the caller's map therefore show in
     * getScopesFor but not in allScopes, which is fixed at construction.
     */
    public final Map<Api<?>, ApiScopes> apiScopes;
    private final View view;
    private final int gravity;
    public final LiveRoomConfig clientPolicy;
    public final String callingPackage;
    private final String realClientClassName;
    public Integer requestId;
    private final boolean silentSignInAllowed;

    @Deprecated
    @Nullable
    public final String getAccountName()
    {
        // Returns null rather than throwing when no account was set.
        if (account != null)
        {
            return account.name;
        }

        return null;
    }

    @Nullable
    public final Account getAccount()
    {
        return account;
    }

    public final Set<Scope> getScopes()
    {
        return scopes;
    }

    public final Set<Scope> getAllScopes()
    {
        return allScopes;
    }

    public final Map<Api<?>, ApiScopes> getApiScopes()
    {
        return apiScopes;
    }


    @Nullable
    public final String getRealClientClassName()
    {
        return realClientClassName;
    }

    @Nullable
    public final LiveRoomConfig getClientPolicy()
    {
        return clientPolicy;
    }

    public final void setRequestId(Integer requestId)
    {
        this.requestId = requestId;
    }

    public ClientSettings(Account account, Set<Scope> scopes, Map<Api<?>, ApiScopes> map, int i, View view, String carrier, String realClientClassName, LiveRoomConfig clientPolicy, boolean silentSignInAllowed)
    {
        this.account = account;
        // A null set becomes the empty set; otherwise the set is wrapped read-only, and that
        // wrapper still reflects later changes to the caller's set.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        this.apiScopes = map == null ? Collections.EMPTY_MAP : map;
        this.view = view;
        this.gravity = i;
        this.callingPackage = carrier;
        this.realClientClassName = realClientClassName;
        this.clientPolicy = clientPolicy;
        this.silentSignInAllowed = silentSignInAllowed;
        // allScopes is a one-time union. For example, scopes {A} with API entries {B} and {A, C}
        // give {A, B, C}. Each ApiScopes must hold a non-null set, because addAll throws on null.
        Set<Scope> allScopeSet = new HashSet(this.scopes);
        for (ApiScopes apiScope : this.apiScopes.values())
        {
            Set apiScopeSet = apiScope.scopes;
            allScopeSet.addAll(apiScopeSet);
        }
        this.allScopes = Collections.unmodifiableSet(allScopeSet);
    }

    public final Set<Scope> getScopesFor(Api<?> api)
    {
        ApiScopes apiScope = this.apiScopes.get(api);
        // Without API-specific scopes, the shared read-only set itself is returned. Otherwise a
        // fresh mutable HashSet holds the union, so {A} plus {B} gives {A, B}.
        if (apiScope == null || apiScope.scopes.isEmpty())
        {
            return this.scopes;
        }
        Set<Scope> hashSet = new HashSet(this.scopes);
        hashSet.addAll(apiScope.scopes);
        return hashSet;
    }

    public final boolean isSilentSignInAllowed()
    {
        return silentSignInAllowed;
    }

    public static final class Builder
    {
        private Account account;
        private HashSet<Scope> scopeSet;
        private Map<Api<?>, ApiScopes> apiScopes;
        private String callingPackage;
        private int gravity = 0;
        private View view;
        private String realClientClassName;
        /**
         * Settings made by this Builder carry LiveRoomConfig.EMPTY as their client policy rather
         * than null.
         */
        private LiveRoomConfig clientPolicy = LiveRoomConfig.EMPTY;
        private boolean silentSignInAllowed;

        public final ClientSettings build()
        {
            // Unset fields go in as null. The constructor turns a null scope set or API map into
            // an empty collection, so build() works even when no scopes were added.
            return new ClientSettings(this.account, this.scopeSet, this.apiScopes, this.gravity, this.view, this.callingPackage, this.realClientClassName, this.clientPolicy, this.silentSignInAllowed);
        }

        public final Builder setAccount(Account account)
        {
            this.account = account;
            return this;
        }

        public final ClientSettings.Builder addScopes(Collection<Scope> scopes)
        {
            // The set is created on first use. Repeated calls accumulate scopes and duplicates
            // collapse; a null collection makes addAll throw.
            if(this.scopeSet == null)
            {
                this.scopeSet = new HashSet<>();
            }

            this.scopeSet.addAll(scopes);
            return this;
        }

        public final Builder setCallingPackage(String callingPackage)
        {
            this.callingPackage = callingPackage;
            return this;
        }

        public final ClientSettings.Builder setRealClientClassName(String realClientClassName)
        {
            this.realClientClassName = realClientClassName;
            return this;
        }
    }

    public static final class ApiScopes
    {
        /**
         * Must be non-null for every entry put in the map, because the ClientSettings constructor
         * adds it to allScopes.
         */
        public Set<Scope> scopes;
    }
}
