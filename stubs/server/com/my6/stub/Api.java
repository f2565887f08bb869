// Stand-in for the app's backend API (the g6m/ endpoints of My6Api on svc.hotelapi.example and
// its Spanish and staging hosts; see StubServer): static data, hotel summary, rates and totals
// worked out from the request (Pricing), bookings, finding and cancelling them, and My6 accounts
// (sign-in by password, Facebook token or Google code, sign-up, profile, address, password, card,
// linked accounts, e-mail subscription). Every answer is the envelope {status, data, messages};
// a failure is status "error" with its message.
package com.my6.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static com.my6.stub.Store.arr;
import static com.my6.stub.Store.obj;

final class Api {

    /** A request that fails with this message, sent as status "error". */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    /** Answers one call; endpoint is the path after "/g6m/", e.g. "app/get-total-ap.do". */
    JsonObject handle(String endpoint, StubServer.Call c, Store.Session s) {
        try {
            return obj("status", "success", "data", data(endpoint, c, s), "messages", new JsonArray());
        } catch (Fail e) {
            return obj("status", "error", "data", null, "messages", arr(List.of(e.getMessage())));
        }
    }

    private Object data(String endpoint, StubServer.Call c, Store.Session s) {
        switch (endpoint) {
            case "app/get-static-data-ap.do":
                return store.staticData;
            case "app/get-hotel-summary-ap.do":
                List<JsonObject> properties = new ArrayList<>();
                for (Store.Motel m : store.motels.values()) {
                    properties.add(property(store, m, false));
                }
                return obj("properties", properties);
            case "app/get-search-result-ap.do":
                return searchResult(c, s);
            case "app/check-rate-by-id-cp-ap.do":
                return checkRate(c, s);
            case "app/get-total-ap.do":
                return total(c, s);
            case "app/add-reservation-ap.do":
                return addReservation(c, s);
            case "app/get-reservation-post-ap.do":
                return findReservation(c);
            case "app/cancel-reservation-ap.do":
                return cancel(reservation(required(c.param("reservation_id"), "reservation id"), null));
            case "my6/cancel-my-reservation-ap.do":
                return cancelMine(c, s);
            case "my6/get-my-reservations-ap.do":
                return myReservations(c, s);
            case "my6/verify-email-ap.do":
                return accountStatus(email(c.param("email")));
            case "my6/verify-customer-ap.do":
                return verify(c, s);
            case "my6/create-new-customer-ap.do":
                return createCustomer(c, s);
            case "my6/auth-ap.do":
                Store.Account byToken = store.tokens.get(c.header("sso_token"));
                if (byToken == null) {
                    throw new Fail("Your session has expired. Please sign in again.");
                }
                s.account = byToken;
                s.token = c.header("sso_token");
                return profile(s);
            case "my6/get-profile-ap.do":
                signedIn(s);
                return profile(s);
            case "my6/generate-password-token-ap.do":
                Store.Account forReset = store.account(email(c.param("email")));
                if (forReset == null) {
                    throw new Fail("No account uses this e-mail address.");
                }
                forReset.resetToken = UUID.randomUUID().toString();
                return obj("token_to_email", forReset.email);
            default:
                return updateProfile(endpoint, c, signedIn(s));
        }
    }

    // Rates

    private static final class Stay {
        LocalDate arrival;
        int nights, adults;
    }

    private Stay stay(StubServer.Call c) {
        Stay st = new Stay();
        st.arrival = date(c.param("checkInDate"));
        LocalDate departure = date(c.param("checkOutDate"));
        st.nights = (int) ChronoUnit.DAYS.between(st.arrival, departure);
        st.adults = number(c.param("numberOfAdults"), "number of adults");
        if (st.arrival.isBefore(store.today())) {
            throw new Fail("The check-in date can't be in the past.");
        } else if (st.nights < 1) {
            throw new Fail("The check-out date must be after the check-in date.");
        } else if (st.nights > store.rates.maxNights) {
            throw new Fail("A stay can be at most " + store.rates.maxNights + " nights.");
        } else if (st.adults < 1 || st.adults > store.rates.maxAdults) {
            throw new Fail("A room holds 1 to " + store.rates.maxAdults + " adults.");
        }
        return st;
    }

    /** The corporate / promo code sent with a rate request, checked for this stay; null if none. */
    private Store.Code corporate(String value, Store.Motel m, Stay st, Store.Session s) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        Store.Code code = store.code(value);
        if (code == null) {
            throw new Fail("The code " + value.trim() + " is not valid.");
        } else if (code.membersOnly && s.account == null) {
            throw new Fail("Please sign in to use the " + code.name + " rate.");
        }
        String problem = Pricing.problem(code, m, st.nights);
        if (problem != null) {
            throw new Fail(problem);
        }
        return code;
    }

    private JsonObject searchResult(StubServer.Call c, Store.Session s) {
        Stay st = stay(c);
        String ids = required(c.param("propertyIds"), "property ids");
        String cp = c.param("corporatePlusNumber");
        String rs = c.param("rsRateCode");
        Store.Code cpCode = store.code(cp);
        Store.Code rsCode = store.code(rs);
        store.rateSearches.add(obj("check_in", Store.DATE.format(st.arrival), "nights", st.nights,
                "adults", st.adults, "property_ids", ids));
        List<JsonObject> rates = new ArrayList<>();
        for (String id : ids.split("\\|")) {
            // Each id is the brand followed by the property id, e.g. MS1001 or S61002.
            String brand = id.length() > 2 ? id.substring(0, 2) : "";
            Store.Motel m = store.motel(number(id.length() > 2 ? id.substring(2) : id, "property id"));
            if (m == null || !m.brandId.equals(brand)) {
                continue;
            }
            Pricing.Quote q = cheapestRoom(m, st);
            if (q == null) {
                continue;
            }
            boolean cpApplies = cpCode != null && (!cpCode.membersOnly || s.account != null)
                    && Pricing.problem(cpCode, m, st.nights) == null;
            boolean rsApplies = rsCode != null && Pricing.problem(rsCode, m, st.nights) == null;
            double best = Pricing.average(q.bestTotal, st.nights);
            double rsRate = rsApplies ? Pricing.discounted(best, rsCode) : 0;
            rates.add(obj("property_id", m.propertyId,
                    "best_rate", best,
                    "standard_rate", Pricing.average(q.standardTotal, st.nights),
                    "availability", q.available > 0,
                    "rs_code", rs == null ? "" : rs,
                    "rs_discount_rate", rsRate,
                    "cp_discount_availability", cpApplies,
                    "cp_discount_rate", cpApplies ? Pricing.discounted(best, cpCode) : 0,
                    "currency", m.currency,
                    "total_room_available", String.valueOf(q.available),
                    "index", rates.size(),
                    "showMy6Rate", rsRate > 0 && rsRate < best));
        }
        return obj("available_rate", obj("arrival_date", Store.DATE.format(st.arrival),
                "departure_date", Store.DATE.format(st.arrival.plusDays(st.nights)),
                "number_of_adults", st.adults, "rates", rates));
    }

    /** The cheapest room type that holds the party and is free, else the cheapest that holds it. */
    private Pricing.Quote cheapestRoom(Store.Motel m, Stay st) {
        Pricing.Quote pick = null;
        for (String code : m.rooms.keySet()) {
            Store.RoomType room = store.roomTypes.get(code);
            if (room.maxAdults < st.adults) {
                continue;
            }
            Pricing.Quote q = Pricing.quote(store, m, room, st.arrival, st.nights, st.adults, null, true);
            if (pick == null || (q.available > 0 && (pick.available == 0 || q.bestTotal < pick.bestTotal))) {
                pick = q;
            }
        }
        return pick;
    }

    private JsonObject checkRate(StubServer.Call c, Store.Session s) {
        Stay st = stay(c);
        Store.Motel m = motel(c.param("propertyId"));
        Store.Code cp = corporate(c.param("corporatePlusNumber"), m, st, s);
        Store.Rates r = store.rates;
        List<JsonObject> rooms = new ArrayList<>();
        for (String code : m.rooms.keySet()) {
            Store.RoomType room = store.roomTypes.get(code);
            Pricing.Quote q = Pricing.quote(store, m, room, st.arrival, st.nights, st.adults, cp, true);
            rooms.add(obj("room_type_code", room.code,
                    "room_description", room.description(),
                    "long_description", room.longDescription,
                    "standard_rate_code", r.standardRateCode,
                    "standard_rate_name", r.standardRateName,
                    "best_rate_code", cp != null ? cp.code : r.bestRateCode,
                    "best_rate_name", q.rateName(r),
                    "average_best_rate", Pricing.average(q.bestTotal, st.nights),
                    "average_standard_rate", Pricing.average(q.standardTotal, st.nights),
                    "total_room_available", q.available,
                    "rate_changed", false,
                    "currency_code", m.currency,
                    "exceed_maximum_capacity", st.adults > room.maxAdults));
        }
        // The deal and the restricted rates (senior, military, length of stay) this stay can have.
        List<JsonObject> restricted = new ArrayList<>();
        for (Store.Code code : r.codes) {
            if (("deal".equals(code.kind) || "restricted".equals(code.kind))
                    && Pricing.problem(code, m, st.nights) == null) {
                restricted.add(obj("name", code.name, "rate_code", code.code, "discount_percentage", code.discountPct));
            }
        }
        return obj("availability", obj("property_id", String.valueOf(m.propertyId),
                "property_name", m.name,
                "best_available_rates", List.of(obj("name", cp != null ? cp.name : r.bestRateName, "rate_by_rooms", rooms)),
                "restricted_discount_code", restricted,
                "show_directbill_allowed", cp != null && cp.directBill,
                "show_directbill_not_allowed", cp != null && !cp.directBill));
    }

    private JsonObject total(StubServer.Call c, Store.Session s) {
        Stay st = stay(c);
        Store.Motel m = motel(c.param("propertyId"));
        Store.RoomType room = store.roomTypes.get(c.param("roomTypeCode"));
        if (room == null || !m.rooms.containsKey(room.code)) {
            throw new Fail("This motel has no room of type " + c.param("roomTypeCode") + ".");
        } else if (st.adults > room.maxAdults) {
            throw new Fail("The " + room.name + " room holds at most " + room.maxAdults + " adults.");
        }
        String rateCode = c.param("rateCode");
        Store.Code cp = corporate(c.param("corporatePlusNumber"), m, st, s);
        Store.Code code = cp;
        if (rateCode != null && !rateCode.isEmpty() && !rateCode.equals(store.rates.bestRateCode)
                && (cp == null || !cp.code.equalsIgnoreCase(rateCode))) {
            code = store.code(rateCode);
            if (code == null) {
                throw new Fail("The rate " + rateCode + " is not offered.");
            } else if (Pricing.problem(code, m, st.nights) != null) {
                throw new Fail(Pricing.problem(code, m, st.nights));
            }
        }
        Pricing.Quote q = Pricing.quote(store, m, room, st.arrival, st.nights, st.adults, code, true);
        if (q.available <= 0) {
            throw new Fail("No " + room.name + " rooms are left for these dates.");
        }
        q.corporate = cp != null ? cp.code : null;
        s.quote = q;
        Store.Rates r = store.rates;
        List<JsonObject> nights = new ArrayList<>();
        for (Pricing.Night n : q.perNight) {
            nights.add(obj("check_in_date", Store.DATE.format(n.date()), "currency", m.currency,
                    "best_rate_name", q.rateName(r), "best_rate_amount", n.best(),
                    "standard_rate_name", r.standardRateName, "standard_rate_amount", n.standard()));
        }
        return obj("cancellation_policy", obj("cancel_time", r.cancelTime,
                        "cancel_date", Store.DATE.format(Pricing.cancelBy(m, q.arrival)),
                        "first_night_rate", money(q.perNight.get(0).best())),
                "rate_by_date", nights,
                "total", obj("currency", m.currency, "standard_rate_total", q.standardTotal,
                        "discount_rate_total", q.bestTotal, "tax_total", String.format(Locale.US, "%.2f", q.tax),
                        "grand_total", q.grandTotal));
    }

    // Reservations

    private JsonObject addReservation(StubServer.Call c, Store.Session s) {
        for (Store.Reservation r : store.reservations) {
            // The same form sent twice (same random number) books once.
            if (r.randomNumber != null && r.randomNumber.equals(c.param("randomNumber"))) {
                return obj("confirmation_number", r.confirmationNumber);
            }
        }
        Pricing.Quote q = s.quote;
        if (q == null) {
            throw new Fail("Your booking session has expired. Please choose a room again.");
        }
        Store.Reservation r = new Store.Reservation();
        r.firstName = required(c.param("firstname"), "first name");
        r.lastName = required(c.param("lastname"), "last name");
        r.email = email(c.param("email"));
        r.phone = required(c.param("phone"), "phone number");
        r.createAccount = Boolean.parseBoolean(c.param("createMy6Account"));
        if (q.code != null && q.code.membersOnly && s.account == null && !r.createAccount) {
            throw new Fail("Please sign in or create an account to book the " + q.code.name + " rate.");
        }
        r.paymentMethod = c.param("paymentMethod");
        if ("DirectBill".equals(r.paymentMethod)) {
            Store.Code cp = store.code(q.corporate);
            if (cp == null || !cp.directBill) {
                throw new Fail("Direct bill is not available for this rate.");
            }
        } else {
            String number = c.param("ccNumber");
            Store.Card saved = s.account != null ? s.account.card : null;
            if (number != null && saved != null && number.equalsIgnoreCase(saved.masked())) {
                number = saved.number;
            }
            String digits = card(c.param("ccType"), number, c.param("ccExpiryMonth"), c.param("ccExpiryYear"));
            r.cardLastFour = digits.substring(digits.length() - 4);
            if (store.rates.declinedCards.contains(digits)) {
                throw new Fail(store.rates.declinedMessage);
            }
        }
        if (Pricing.available(store, q.motel, q.room, q.arrival, q.nights) <= 0) {
            throw new Fail("No " + q.room.name + " rooms are left for these dates.");
        }
        r.quote = q;
        r.corporate = q.corporate;
        r.owner = s.account;
        r.account = s.account != null ? s.account.email : null;
        r.randomNumber = c.param("randomNumber");
        r.language = c.param("language");
        r.comments = c.param("guestComments");
        r.confirmationNumber = String.valueOf(store.nextConfirmation++);
        r.reservationId = String.valueOf(store.nextReservationId++);
        store.reservations.add(r);
        s.quote = null;
        return obj("confirmation_number", r.confirmationNumber);
    }

    private JsonObject findReservation(StubServer.Call c) {
        String number = required(c.param("number"), "confirmation number");
        String last = required(c.param("lastName"), "last name");
        String first = c.param("firstName");
        for (Store.Reservation r : store.reservations) {
            if (r.confirmationNumber.equals(number.trim()) && r.lastName.equalsIgnoreCase(last.trim())
                    && (first == null || first.trim().isEmpty() || r.firstName.equalsIgnoreCase(first.trim()))) {
                return obj("reservation_list", List.of(reservation(r, 0)));
            }
        }
        throw new Fail("No reservation matches this confirmation number and name.");
    }

    private Store.Reservation reservation(String id, String confirmation) {
        for (Store.Reservation r : store.reservations) {
            if ((id != null && r.reservationId.equals(id)) || (id == null && r.confirmationNumber.equals(confirmation))) {
                return r;
            }
        }
        throw new Fail("This reservation could not be found.");
    }

    private JsonObject cancelMine(StubServer.Call c, Store.Session s) {
        Store.Account a = signedIn(s);
        Store.Reservation r = reservation(c.param("reservation_id"), c.param("confirmNumber"));
        String confirmation = c.param("confirmNumber");
        String brand = c.param("brandId");
        if (!owns(a, r) || (confirmation != null && !confirmation.equals(r.confirmationNumber))
                || (brand != null && !brand.equals(r.quote.motel.brandId))) {
            throw new Fail("This reservation could not be found.");
        }
        return cancel(r);
    }

    private JsonObject cancel(Store.Reservation r) {
        if (r.cancellationNumber != null) {
            throw new Fail("This reservation is already cancelled.");
        } else if (store.today().isAfter(Pricing.cancelBy(r.quote.motel, r.quote.arrival))) {
            throw new Fail("This reservation can no longer be cancelled.");
        }
        r.cancellationNumber = String.valueOf(store.nextCancellation++);
        return obj("cancellation_number", r.cancellationNumber);
    }

    private static boolean owns(Store.Account a, Store.Reservation r) {
        return r.owner == a || r.email.equalsIgnoreCase(a.email);
    }

    private JsonObject myReservations(StubServer.Call c, Store.Session s) {
        Store.Account a = signedIn(s);
        String email = c.param("guestEmail");
        if (email != null && !email.equalsIgnoreCase(a.email)) {
            throw new Fail("You can only see your own reservations.");
        }
        List<Store.Reservation> upcoming = new ArrayList<>();
        List<Store.Reservation> past = new ArrayList<>();
        for (Store.Reservation r : store.reservations) {
            if (owns(a, r)) {
                (r.quote.departure().isBefore(store.today()) ? past : upcoming).add(r);
            }
        }
        upcoming.sort(Comparator.comparing(r -> r.quote.arrival));
        past.sort(Comparator.comparing((Store.Reservation r) -> r.quote.arrival).reversed());
        return obj("upcomming_reservations", reservations(upcoming), "past_reservations", reservations(past));
    }

    private static List<JsonObject> reservations(List<Store.Reservation> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Reservation r : list) {
            out.add(reservation(r, out.size()));
        }
        return out;
    }

    static JsonObject reservation(Store.Reservation r, int index) {
        Pricing.Quote q = r.quote;
        String in = Store.DATE.format(q.arrival);
        String out = Store.DATE.format(q.departure());
        return obj("brand_id", q.motel.brandId, "cancellation_number", r.cancellationNumber,
                "check_in_date", in, "check_out_date", out,
                "confirmation_number", r.confirmationNumber, "reservation_id", r.reservationId, "index", index,
                "itinerary", obj("check_in_date", in, "check_out_date", out, "corporate_number", r.corporate,
                        "number_of_adults", String.valueOf(q.adults), "number_of_children", "0",
                        "number_of_nights", String.valueOf(q.nights), "room_description", q.room.description()),
                "number_of_adults", q.adults, "number_of_nights", q.nights,
                "property_id", String.valueOf(q.motel.propertyId), "property_name", q.motel.name,
                "room_description", q.room.description(),
                "total", obj("amount", q.grandTotal, "currency", q.motel.currency, "tax_rate", String.valueOf(q.motel.taxRate)),
                "total_rate", q.grandTotal,
                "guest", obj("first_name", r.firstName, "last_name", r.lastName, "email", r.email, "phone", r.phone,
                        "account", r.owner != null ? r.owner.email : null, "comments", r.comments,
                        "payment", r.paymentMethod, "card_last_four", r.cardLastFour, "language", r.language,
                        "create_account", r.createAccount));
    }

    // Accounts

    private JsonObject accountStatus(String email) {
        Store.Account a = store.account(email);
        boolean facebook = (a != null && a.facebook != null) || store.linkedTo("facebook", email) != null;
        boolean google = (a != null && a.google != null) || store.linkedTo("google", email) != null;
        String password = a == null ? "NOT_FOUND" : "MIGRATION_USER".equals(a.status) ? "DUMMY_PASSWORD"
                : a.password != null ? "USER_CREATED_PASSWORD" : "NO_PASSWORD";
        return obj("primary_account_status", a == null ? "NOT_FOUND" : a.status,
                "primary_password_status", password,
                "stormpath_account_status", a == null ? "NOT_FOUND" : "ENABLED",
                "is_in_stormpath_directory", a != null,
                "facebook_account_status", facebook ? "ENABLED" : "NOT_FOUND",
                "is_in_facebook_directory", facebook,
                "google_account_status", google ? "ENABLED" : "NOT_FOUND",
                "is_in_google_directory", google);
    }

    private JsonObject verify(StubServer.Call c, Store.Session s) {
        String provider = c.param("providerName");
        Store.Account a;
        if ("facebook".equals(provider) || "google".equals(provider)) {
            String token = "google".equals(provider) && c.param("googleAuthCode") != null
                    ? c.param("googleAuthCode") : c.param("accessToken");
            Store.Identity id = identity(provider, token);
            a = store.linkedTo(provider, id.email);
            if (a == null) {
                throw new Fail("No account is linked to this " + label(provider) + " login. Please sign up first.");
            }
        } else {
            a = store.account(email(c.param("email")));
            if (a != null && "MIGRATION_USER".equals(a.status)) {
                throw new Fail("Your account needs a new password. Please use Forgot Password to set one.");
            } else if (a == null || a.password == null || !a.password.equals(c.param("password"))) {
                throw new Fail("The e-mail address or password is incorrect.");
            }
        }
        return signIn(s, a);
    }

    private JsonObject createCustomer(StubServer.Call c, Store.Session s) {
        String email = email(c.param("email"));
        if (store.account(email) != null) {
            throw new Fail("An account already exists for this e-mail address.");
        }
        Store.Account a = new Store.Account();
        a.email = email;
        a.status = "ENABLED";
        String provider = c.param("providerName");
        if ("facebook".equals(provider) || "google".equals(provider)) {
            Store.Identity id = identity(provider, c.param("facebook".equals(provider) ? "facebookAccessToken" : "googleAuthCode"));
            if (store.linkedTo(provider, id.email) != null) {
                throw new Fail("This " + label(provider) + " login is already linked to another account.");
            }
            if ("facebook".equals(provider)) {
                a.facebook = id.email;
            } else {
                a.google = id.email;
            }
        }
        String password = c.param("password");
        if (password != null && !password.isEmpty() || a.facebook == null && a.google == null) {
            a.password = password(password);
        }
        personal(a, c);
        a.address1 = c.param("address1");
        a.address2 = c.param("address2");
        a.city = c.param("city");
        a.state = c.param("state");
        a.zip = c.param("zip");
        a.country = c.param("country");
        if (c.param("creditCardNumber") != null && !c.param("creditCardNumber").isEmpty()) {
            a.card = newCard(c.param("guaranteeType"), c.param("creditCardNumber"), c.param("expirationMonth"), c.param("expirationYear"));
        }
        a.emailUnsubscribe = Boolean.parseBoolean(c.param("emailUnsubscribe"));
        a.profileId = store.nextProfileId++;
        a.guestId = "G" + a.profileId;
        store.accounts.add(a);
        return signIn(s, a);
    }

    private JsonObject updateProfile(String endpoint, StubServer.Call c, Store.Account a) {
        switch (endpoint) {
            case "my6/update-profile-personal-ap.do":
                String email = c.param("email");
                if (email != null && !email.isEmpty() && !email.equalsIgnoreCase(a.email)) {
                    if (store.account(email(email)) != null) {
                        throw new Fail("An account already exists for this e-mail address.");
                    }
                    a.email = email.trim();
                }
                personal(a, c);
                return message("Your personal information has been updated.");
            case "my6/update-address-ap.do":
                String country = required(c.param("country"), "country");
                if (!listed("countries", country) || (List.of("USA", "CA", "MX").contains(country)
                        && !listed("states", c.param("state")))) {
                    throw new Fail("Please choose a country and a state from the list.");
                }
                a.address1 = required(c.param("address1"), "address");
                a.address2 = c.param("address2");
                a.city = required(c.param("city"), "city");
                a.state = c.param("state");
                a.zip = required(c.param("zip"), "zip code");
                a.country = country;
                return message("Your address has been updated.");
            case "my6/update-password-ap.do":
                a.password = password(c.param("password"));
                a.status = "ENABLED";
                return message("Your password has been changed.");
            case "my6/update-subscribe-email-ap.do":
                a.emailUnsubscribe = Boolean.parseBoolean(c.param("emailUnsubscribe"));
                return message(a.emailUnsubscribe ? "You will no longer get our e-mails." : "You will now get our e-mails.");
            case "my6/update-creditcard-ap.do":
                a.card = newCard(c.param("guaranteeType"), c.param("creditCardNumber"), c.param("expirationMonth"), c.param("expirationYear"));
                return message("Your card has been saved.");
            case "my6/remove-creditcard-ap.do":
                if (a.card == null) {
                    throw new Fail("There is no saved card.");
                }
                a.card = null;
                return message("es".equals(c.param("language")) ? "Su tarjeta ha sido eliminada." : "Your card has been removed.");
            case "my6/update-social-link-ap.do":
                return link(c, a);
            default:
                throw new Fail("Unknown service " + endpoint + ".");
        }
    }

    private JsonObject link(StubServer.Call c, Store.Account a) {
        String provider = c.param("providerName");
        boolean facebook = "facebook".equals(provider);
        if (!facebook && !"google".equals(provider)) {
            throw new Fail("Unknown sign-in provider.");
        }
        String linked = facebook ? a.facebook : a.google;
        if ("ADD".equals(c.param("action"))) {
            Store.Identity id = identity(provider, c.param(facebook ? "accessToken" : "googleAuthCode"));
            Store.Account other = store.linkedTo(provider, id.email);
            if (other != null && other != a) {
                throw new Fail("This " + label(provider) + " login is already linked to another account.");
            }
            linked = id.email;
        } else if ("DELETE".equals(c.param("action"))) {
            if (linked == null) {
                throw new Fail("No " + label(provider) + " login is linked to this account.");
            } else if (a.password == null && (facebook ? a.google : a.facebook) == null) {
                throw new Fail("Please set a password before you unlink your only sign-in method.");
            }
            linked = null;
        } else {
            throw new Fail("Unknown action " + c.param("action") + ".");
        }
        if (facebook) {
            a.facebook = linked;
        } else {
            a.google = linked;
        }
        return message("Your " + label(provider) + " login is " + (linked == null ? "no longer linked." : "now linked."));
    }

    private JsonObject signIn(Store.Session s, Store.Account a) {
        s.account = a;
        s.token = "sso-" + UUID.randomUUID();
        store.tokens.put(s.token, a);
        return profile(s);
    }

    private JsonObject profile(Store.Session s) {
        Store.Account a = s.account;
        JsonObject contact = obj("first_name", a.firstName, "last_name", a.lastName, "username", a.email, "email", a.email,
                "address1", a.address1, "address2", a.address2, "city", a.city, "selected_state", a.state,
                "selected_country", a.country, "zip", a.zip);
        for (int i = 0; i < 4; i++) {
            Store.Phone p = a.phones != null && i < a.phones.size() ? a.phones.get(i) : null;
            contact.add("phone" + (i + 1), Store.json(p != null ? p.number : null));
            contact.add("phoneType" + (i + 1), Store.json(p != null ? p.type : null));
        }
        Store.Card card = a.card;
        return obj("access_token", s.token, "ready_to_check_out", s.quote != null,
                "profile", obj("profile_id", a.profileId, "guest_id", a.guestId, "email_unsubscribe", a.emailUnsubscribe,
                        "contact_info", contact,
                        "creditcard_info", card == null ? null : obj("creditcard_number", card.masked(),
                                "selected_creditcard_type", card.type, "expire_month", card.expMonth, "expire_year", card.expYear),
                        "linked_social_account", obj("is_facebook_linked", a.facebook != null, "is_google_linked", a.google != null,
                                "facebook_account_email", a.facebook, "google_account_email", a.google)));
    }

    private void personal(Store.Account a, StubServer.Call c) {
        a.firstName = required(c.param("firstName"), "first name");
        a.lastName = required(c.param("lastName"), "last name");
        a.phones = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            String number = c.param("phone" + i);
            if (number != null && !number.trim().isEmpty()) {
                Store.Phone p = new Store.Phone();
                p.number = number.trim();
                p.type = c.param("phoneType" + i);
                a.phones.add(p);
            }
        }
    }

    // Checks

    private Store.Account signedIn(Store.Session s) {
        if (s.account == null) {
            throw new Fail("Please sign in to continue.");
        }
        return s.account;
    }

    private Store.Identity identity(String provider, String token) {
        Store.Identity id = store.identity(provider, token);
        if (id == null) {
            throw new Fail("The " + label(provider) + " login could not be verified.");
        }
        return id;
    }

    private static String label(String provider) {
        return "facebook".equals(provider) ? "Facebook" : "Google";
    }

    private Store.Card newCard(String type, String number, String month, String year) {
        Store.Card card = new Store.Card();
        card.type = type;
        card.number = card(type, number, month, year);
        card.expMonth = month;
        card.expYear = year.length() == 2 ? "20" + year : year;
        return card;
    }

    /** Checks a card (known type, Luhn check digit, not expired); returns its digits. */
    private String card(String type, String number, String month, String year) {
        String digits = required(number, "card number").replaceAll("[ -]", "");
        if (!listed("guarantee_types", type)) {
            throw new Fail("Please choose the card type.");
        } else if (!digits.matches("\\d{13,19}") || !luhn(digits)) {
            throw new Fail("The card number is not valid.");
        }
        int m = number(month, "expiry month");
        int y = number(year, "expiry year");
        if (m < 1 || m > 12 || YearMonth.of(y < 100 ? 2000 + y : y, m).isBefore(YearMonth.from(store.today()))) {
            throw new Fail("The card has expired.");
        }
        return digits;
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private static String password(String password) {
        if (password == null || !password.matches("\\S{8,}") || !password.matches(".*[A-Z].*")
                || !password.matches(".*[a-z].*") || !password.matches(".*\\d.*")) {
            throw new Fail("A password needs at least 8 characters, with an upper-case letter, a lower-case letter and a digit, and no spaces.");
        }
        return password;
    }

    /** Whether static.json's list (countries, states, guarantee_types) holds this code. */
    private boolean listed(String list, String code) {
        for (JsonElement e : store.staticData.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (code != null && code.equals((o.has("type") ? o.get("type") : o.get("code")).getAsString())) {
                return true;
            }
        }
        return false;
    }

    private Store.Motel motel(String id) {
        Store.Motel m = store.motel(number(id, "property id"));
        if (m == null) {
            throw new Fail("No motel has the id " + id + ".");
        }
        return m;
    }

    private static String email(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail("Please enter a valid e-mail address.");
        }
        return email.trim();
    }

    private static String required(String value, String what) {
        if (value == null || value.trim().isEmpty()) {
            throw new Fail("Please enter the " + what + ".");
        }
        return value.trim();
    }

    private static int number(String value, String what) {
        try {
            return Integer.parseInt(required(value, what));
        } catch (NumberFormatException e) {
            throw new Fail("The " + what + " " + value + " is not a number.");
        }
    }

    private static LocalDate date(String value) {
        try {
            return LocalDate.parse(required(value, "dates"), Store.DATE);
        } catch (DateTimeParseException e) {
            throw new Fail("Dates must be written MM-dd-yyyy, not " + value + ".");
        }
    }

    private static String money(double amount) {
        return String.format(Locale.US, "$%.2f", amount);
    }

    private static JsonObject message(String message) {
        return obj("message", message);
    }

    /** The motel as its property page and the hotel summary give it (the page adds jcr markers). */
    static JsonObject property(Store store, Store.Motel m, boolean page) {
        JsonObject amenities = new JsonObject();
        for (Integer id : m.amenities) {
            List<String> text = store.amenities.get(String.valueOf(id));
            JsonObject a = page ? obj("jcr:primaryType", "oak:Unstructured") : new JsonObject();
            a.addProperty("id", id);
            a.addProperty("long_description", text.get(1));
            a.addProperty("short_description", text.get(0));
            amenities.add("amenity_" + id, a);
        }
        JsonObject o = page ? obj("jcr:primaryType", "oak:Unstructured") : new JsonObject();
        JsonObject fields = obj("property_id", m.propertyId, "brand_id", m.brandId, "name", m.name,
                "sizzle_text", m.sizzleText, "additional_amenities", amenities, "special_amenity", m.specialAmenity,
                "mobility_needs", m.mobilityNeeds, "google_place_id", m.placeId(),
                "google_place_url", "https://maps.googleapis.com/maps/place/?q=place_id:" + m.placeId(),
                "phone", m.phone, "fax", m.fax, "address", m.address, "city", m.city, "state", m.state, "zip", m.zip,
                "country_code", m.countryCode, "latitude", m.latitude, "longitude", m.longitude,
                "special_policy", m.specialPolicy, "web_non_std_policy", m.webNonStdPolicy, "live_date", m.liveDate,
                "remodeled", m.remodeled, "hours_to_cancel_before_close", m.hoursToCancelBeforeClose,
                "modified_date_time", Store.DATE.format(store.today()) + " 00:00:00");
        for (String key : fields.keySet()) {
            o.add(key, fields.get(key));
        }
        return o;
    }
}
