/*
 * Time-span endpoints: fetch one span, the spans of a schedule, or the schedules themselves, by
 * listing, paged search or name. getWorkDateLineScheduleContainer returns a schedule together with
 * its spans in one reply.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.WorkDateLineDTO;
import com.melnelor.api.setting.dto.WorkDateLineScheduleContainer;
import com.melnelor.api.setting.dto.WorkDateLineScheduleDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 工作时段远程服务接口
 */
public interface WorkDateLineRemoteService {

	@GetMapping("getWorkDateLine")
	WorkDateLineDTO getWorkDateLine(@RequestParam("id") String id);

	/**
	 * Returns only the spans belonging to the given schedule id, without the schedule itself.
	 */
	@GetMapping("getWorkDateLines")
	List<WorkDateLineDTO> getWorkDateLines(@RequestParam("scheduleId") String scheduleId);

	@GetMapping("getWorkDateLineSchedules")
	List<WorkDateLineScheduleDTO> getWorkDateLineSchedules();

	@PostMapping("searchWorkDateLineSchedules")
	QueryResult<WorkDateLineScheduleDTO> searchWorkDateLineSchedules(@RequestBody QueryFilter filter);

	/**
	 * Looks the schedule up by name instead of by id.
	 */
	@GetMapping("getWorkDateLineScheduleByName")
	WorkDateLineScheduleDTO getWorkDateLineScheduleByName(@RequestParam("name") String name);

	/**
	 * The method name differs from its path, getCacheWorkDateLines. Its one reply carries both the
	 * schedule and its span list.
	 */
	@GetMapping("getCacheWorkDateLines")
	WorkDateLineScheduleContainer getWorkDateLineScheduleContainer(@RequestParam("workDateLineScheduleId") String workDateLineScheduleId);
}
