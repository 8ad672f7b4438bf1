/*
 * Predicate that matches objects equal to a fixed target. Its equals, hashCode and toString all
 * rest on that target, so two instances with equal targets behave as the same predicate.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Predicate;

import java.io.Serializable;

public class EqualToPredicate implements Predicate, Serializable {
    public final Object target;

    /**
     * The marker argument is ignored; only the target is kept.
     */
    public EqualToPredicate(Object target, PredicatesMarker marker) {
        this.target = target;
    }

    @Override // com.applovin.exoplayer2.common.base.Predicate
    public boolean apply(Object obj) {
        // The match uses target.equals(obj), so a null target throws NullPointerException here,
        // and also in equals and hashCode.
        return this.target.equals(obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EqualToPredicate) {
            return this.target.equals(((EqualToPredicate) obj).target);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Predicates.equalTo(");
        sb.append(this.target);
        sb.append(")");
        return sb.toString();
    }
}
