// Stand-in for mParticle's CommerceEvent: a product action with its products and attributes.
package com.mparticle.commerce;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the SDK's CommerceEvent, there are no getters and the builder takes no further products,
 * so its contents show only through toString.
 */
public class CommerceEvent {
    private final String productAction;
    private final List<Product> products;
    private final Map<String, String> customAttributes;
    private final TransactionAttributes transactionAttributes;

    private CommerceEvent(Builder builder) {
        productAction = builder.productAction;
        products = builder.products;
        customAttributes = builder.customAttributes;
        transactionAttributes = builder.transactionAttributes;
    }

    @Override public String toString() {
        return productAction + " " + products + " " + customAttributes
                + (transactionAttributes == null ? "" : " " + transactionAttributes);
    }

    public static class Builder {
        private final String productAction;
        private final List<Product> products = new ArrayList<>();
        private Map<String, String> customAttributes;
        private TransactionAttributes transactionAttributes;

        public Builder(String productAction, Product product) {
            this.productAction = productAction;
            products.add(product);
        }

        public Builder customAttributes(Map<String, String> attributes) {
            this.customAttributes = attributes == null ? null : new HashMap<>(attributes);
            return this;
        }

        public Builder transactionAttributes(TransactionAttributes attributes) {
            this.transactionAttributes = attributes;
            return this;
        }

        public CommerceEvent build() {
            return new CommerceEvent(this);
        }
    }
}
