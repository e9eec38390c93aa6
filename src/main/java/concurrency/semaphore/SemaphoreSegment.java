/*
 * One link in a chain of semaphore segments, each holding SEGMENT_SIZE atomic slots.
 * getSegmentSize returns the same constant that sizes slots, so the reported size and the array
 * length always agree.
 */
package concurrency.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import app.coroutines.context.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int count) {
        super(id, previous, count);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
