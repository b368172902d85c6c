/*
 * Serves work-period lookups as local REST endpoints under workdateline. Each endpoint passes its
 * arguments unchanged to an injected WorkDateLineRemoteService and returns that service's result
 * as the response. The controller is registered only when the WorkDateLineController class is
 * absent from the classpath. The Feign client that extends the same interface uses that same
 * condition.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.WorkDateLineDTO;
import com.melnelor.api.setting.dto.WorkDateLineScheduleContainer;
import com.melnelor.api.setting.dto.WorkDateLineScheduleDTO;
import com.melnelor.api.setting.remote.WorkDateLineRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工作时段远程服务代理接口
 */
@Tag(name = "组件-工作时段(远程服务)")
@RestController
@RequestMapping("workdateline")
@ConditionalOnMissingClass("com.melnelor.settings.controller.WorkDateLineController")
public class WorkDateLineProxyController {

	/**
	 * Injected by type. Under the shared condition, the WorkDateLineFeignClient bean implements
	 * this interface, so each call becomes an HTTP request to the settings service at its
	 * configured name and context path.
	 */
	@Autowired
	private WorkDateLineRemoteService workDateLineRemoteService; //远程工作时段服务接口

	/**
	 * 获取工作时段
	 */
	@GetMapping("getWorkDateLine")
	@Operation(summary = "获取工作时段")
	public WorkDateLineDTO getWorkDateLine(@Parameter(name = "id", description = "工作时段id", required = true) @RequestParam(value = "id") String id) {
		// Nothing is checked or cached here, so whether an unknown id yields null or an error is
		// decided by the remote service.
		return workDateLineRemoteService.getWorkDateLine(id);
	}

	/**
	 * 获得工作时段列表
	 */
	@GetMapping("getWorkDateLines")
	@Operation(summary = "获取工作时段列表")
	public List<WorkDateLineDTO> getWorkDateLines(@Parameter(name = "scheduleId", description = "工作时段组id", required = true) @RequestParam(value = "scheduleId") String scheduleId) {
		// The schedule id selects the group whose work periods are listed; the list comes back as
		// the remote side built it.
		return workDateLineRemoteService.getWorkDateLines(scheduleId);
	}

	/**
	 * 获取工作时段组列表
	 */
	@GetMapping("getWorkDateLineSchedules")
	@Operation(summary = "获取工作时段组列表")
	public List<WorkDateLineScheduleDTO> getWorkDateLineSchedules() {
		return workDateLineRemoteService.getWorkDateLineSchedules();
	}

	/**
	 * 查询工作时段
	 */
	@PostMapping("searchWorkDateLineSchedules")
	@Operation(summary = "查询工作时段")
	public QueryResult<WorkDateLineScheduleDTO> searchWorkDateLineSchedules(@Parameter(description = "筛选条件") @RequestBody QueryFilter filter) {
		// The filter is bound from the JSON request body and forwarded as is, so paging and
		// criteria are applied remotely.
		return workDateLineRemoteService.searchWorkDateLineSchedules(filter);
	}

	/**
	 * 通过名称获取工作时段组
	 */
	@GetMapping("getWorkDateLineScheduleByName")
	@Operation(summary = "通过名称获取工作时段组")
	public WorkDateLineScheduleDTO getWorkDateLineScheduleByName(@Parameter(name = "name", description = "工作时段组名称", required = true) @RequestParam(value = "name", required = true) String name) {
		// Because name is required, Spring answers a request without it with a 400 before this
		// delegation runs.
		return workDateLineRemoteService.getWorkDateLineScheduleByName(name);
	}

	/**
	 * 通过工作时段组id获取工作时段组容器
	 */
	@GetMapping("getCacheWorkDateLines")
	@Operation(summary = "通过名称获取工作时段组容器")
	public WorkDateLineScheduleContainer getWorkDateLineScheduleContainer(@Parameter(name = "workDateLineScheduleId", description = "工作时段id", required = true) @RequestParam(value = "workDateLineScheduleId", required = true) String workDateLineScheduleId) {
		// Callers reach this through the path getCacheWorkDateLines, not the method name, and look
		// the container up by schedule id.
		return workDateLineRemoteService.getWorkDateLineScheduleContainer(workDateLineScheduleId);
	}

}
