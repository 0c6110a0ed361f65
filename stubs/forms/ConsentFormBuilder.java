package forms;

import consent.ConsentFormLoader;
import consent.FormConfig;
import consent.ProviderRef;

/**
 * Stand-in for the consent SDK's form builder (not served): builds a form for the config set.
 */
public final class ConsentFormBuilder {
    public FormConfig formConfig;

    public static final class Component {
        public final ProviderRef loaderProvider;

        Component(FormConfig formConfig) {
            loaderProvider = new ProviderRef(new ConsentFormLoader(formConfig));
        }
    }

    public Component createComponent() {
        return new Component(formConfig);
    }
}
