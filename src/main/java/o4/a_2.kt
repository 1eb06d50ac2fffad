/*
 * Overrides both members with ThreadLocalRandom; c() yields 10 through 98.
 */
package o4

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class a_2 : n4.a_2() {
    override fun d(): Random = ThreadLocalRandom.current()

    override fun c(): Int = ThreadLocalRandom.current().nextInt(10, 99)
}
