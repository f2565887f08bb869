// Stand-in for mParticle's commerce Product: name, SKU, unit price, brand, quantity, attributes.
package com.mparticle.commerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Only three of the SDK's product-action constants are defined here, and unlike the SDK's Product
 * there are no getters and no total amount.
 */
public class Product {
    public static final String CHECKOUT = "checkout";
    public static final String DETAIL = "view_detail";
    public static final String PURCHASE = "purchase";

    private final String name;
    private final String sku;
    private final double unitPrice;
    private final String brand;
    private final double quantity;
    private final Map<String, String> customAttributes;

    private Product(Builder builder) {
        name = builder.name;
        sku = builder.sku;
        unitPrice = builder.unitPrice;
        brand = builder.brand;
        quantity = builder.quantity;
        customAttributes = builder.customAttributes;
    }

    @Override public String toString() {
        return name + " (" + sku + ", " + brand + ") " + quantity + " x " + unitPrice + " " + customAttributes;
    }

    public static class Builder {
        private final String name;
        private final String sku;
        private final double unitPrice;
        private String brand;
        private double quantity = 1;
        private Map<String, String> customAttributes;

        public Builder(String name, String sku, double unitPrice) {
            this.name = name;
            this.sku = sku;
            this.unitPrice = unitPrice;
        }

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder quantity(double quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder customAttributes(Map<String, String> attributes) {
            this.customAttributes = attributes == null ? null : new HashMap<>(attributes);
            return this;
        }

        public Product build() {
            return new Product(this);
        }
    }
}
