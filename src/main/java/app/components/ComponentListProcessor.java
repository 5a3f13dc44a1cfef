/*
 * Rebuilds the component list so that each component with a name becomes a copy whose factory is a
 * NamedComponentFactory holding the original component and its name. The copy keeps the original's
 * interfaces, dependencies, instantiation, type and events, and components without a name pass
 * through unchanged.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import factories.NamedComponentFactory;
import registrar.RegisteredComponent;
import registrar.RegistrarProcessor;

// Gives every named component a factory wrapper that also carries the component's name
public final class ComponentListProcessor implements RegistrarProcessor {
    @Override
    public final List<RegisteredComponent<?>> process(ComponentRegistrar r) {
        ArrayList processed = new ArrayList();
        for (RegisteredComponent component : r.getComponents()) {
            String name = component.name;
            if (name != null) {
                component = new RegisteredComponent<>(name, component.interfaces, component.dependencies,
                        component.instantiation, component.type, new NamedComponentFactory(1, component, name),
                        component.events);
            }
            // Each input component adds exactly one entry, so the result keeps the input's size
            // and order.
            processed.add(component);
        }
        return processed;
    }
}
