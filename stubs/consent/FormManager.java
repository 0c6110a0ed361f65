package consent;

import java.util.concurrent.atomic.AtomicReference;

import forms.ConsentFormBuilder;

/**
 * Stand-in for the consent SDK's form manager (not served): the form config that the last
 * consent information update gave, and the builder of forms.
 */
public final class FormManager {
    public final AtomicReference formConfigRef = new AtomicReference();
    public final ProviderRef builderProvider = new ProviderRef(new ConsentFormBuilder());
}
