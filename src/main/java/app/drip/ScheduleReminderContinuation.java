/*
 * Resumes MarketingRepository.scheduleReminder with a constant 0L and this object, after saving
 * the resume value and setting label's sign bit.
 */
package app.drip;

import app.entity.Reminder;
import c4.ContinuationImpl;

public final class ScheduleReminderContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * This field and the Reminder field are not assigned here; the constructor sets only
     * repository.
     */
    public MarketingRepository p0;
    public Reminder p1;
    public Object result;

    public ScheduleReminderContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.scheduleReminder(0L, this);
    }
}
