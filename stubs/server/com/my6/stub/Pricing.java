// Stand-in for the app's backend (see StubServer): prices a stay from the seed rates. A night's
// standard rate is the motel's base rate plus the room's extra, raised on Friday and Saturday
// nights, plus a fee for each adult above two; the best available rate takes an advance-purchase
// discount off it; a rate code (My6 Deal, restricted, corporate or promo) takes its percentage off
// the best rate. Taxes are the motel's tax rate on the discounted total. Rooms left = the room
// type's count less the reservations that hold one on the busiest night of the stay.
package com.my6.stub;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class Pricing {

    private Pricing() {
    }

    record Night(LocalDate date, double standard, double best) {
    }

    /** A priced stay: what get-total shows, what the session keeps as its cart and a booking keeps. */
    static final class Quote {
        Store.Motel motel;
        Store.RoomType room;
        Store.Code code;
        String corporate;
        LocalDate arrival;
        int nights, adults, available;
        final List<Night> perNight = new ArrayList<>();
        double standardTotal, bestTotal, tax, grandTotal;

        LocalDate departure() {
            return arrival.plusDays(nights);
        }

        String rateName(Store.Rates rates) {
            return code != null ? code.name : rates.bestRateName;
        }
    }

    /**
     * Prices the stay night by night. With countAvailability, rooms left are worked out too
     * (seeded bookings are priced without it, before the list that it reads is complete).
     */
    static Quote quote(Store store, Store.Motel m, Store.RoomType room, LocalDate arrival, int nights,
                       int adults, Store.Code code, boolean countAvailability) {
        Store.Rates r = store.rates;
        Quote q = new Quote();
        q.motel = m;
        q.room = room;
        q.code = code;
        q.arrival = arrival;
        q.nights = nights;
        q.adults = adults;
        boolean advance = ChronoUnit.DAYS.between(store.today(), arrival) >= r.advanceDays;
        for (int i = 0; i < nights; i++) {
            LocalDate night = arrival.plusDays(i);
            DayOfWeek day = night.getDayOfWeek();
            double standard = m.baseRate + room.extra;
            if (day == DayOfWeek.FRIDAY || day == DayOfWeek.SATURDAY) {
                standard *= 1 + r.weekendUpliftPct / 100;
            }
            standard = round(standard + Math.max(0, adults - 2) * r.extraAdultFee);
            double best = advance ? round(standard * (1 - r.advancePct / 100)) : standard;
            q.perNight.add(new Night(night, standard, discounted(best, code)));
            q.standardTotal += standard;
            q.bestTotal += q.perNight.get(i).best();
        }
        q.standardTotal = round(q.standardTotal);
        q.bestTotal = round(q.bestTotal);
        q.tax = round(q.bestTotal * m.taxRate / 100);
        q.grandTotal = round(q.bestTotal + q.tax);
        q.available = countAvailability ? available(store, m, room, arrival, nights) : 0;
        return q;
    }

    static double discounted(double best, Store.Code code) {
        return code == null ? best : round(best * (1 - code.discountPct / 100));
    }

    static double average(double total, int nights) {
        return round(total / nights);
    }

    /** Rooms of this type still free on every night of the stay. */
    static int available(Store store, Store.Motel m, Store.RoomType room, LocalDate arrival, int nights) {
        int count = m.rooms.getOrDefault(room.code, 0);
        int left = count;
        for (int i = 0; i < nights; i++) {
            LocalDate night = arrival.plusDays(i);
            int taken = 0;
            for (Store.Reservation res : store.reservations) {
                Quote q = res.quote;
                if (res.cancellationNumber == null && q.motel == m && q.room == room
                        && !night.isBefore(q.arrival) && night.isBefore(q.departure())) {
                    taken++;
                }
            }
            left = Math.min(left, count - taken);
        }
        return Math.max(0, left);
    }

    /** Why the code can't be used for this stay, or null when it can. */
    static String problem(Store.Code code, Store.Motel m, int nights) {
        if (code.discountPct <= 0) {
            return "The code " + code.code + " is no longer valid.";
        } else if (nights < code.minNights) {
            return "The code " + code.code + " needs a stay of at least " + code.minNights + " nights.";
        } else if (code.states != null && !code.states.contains(m.state)) {
            return "The code " + code.code + " is not valid at this motel.";
        }
        return null;
    }

    /** The last day a booking can be cancelled free of charge (at the motel's cancel time). */
    static LocalDate cancelBy(Store.Motel m, LocalDate arrival) {
        int hours = Integer.parseInt(m.hoursToCancelBeforeClose);
        return arrival.minusDays((hours + 23) / 24);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
